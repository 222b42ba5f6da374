/*
 * Builds a read-only, vertically scrollable text page with an ad banner under it, and shows itself
 * as soon as it is constructed. Its Back and Exit commands each replace it with a newly built
 * form: a fresh HomePage, or an Exit form that opens its own progress dialog while it is being
 * built.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

public class Download extends Form implements ActionListener {

    LockScreen midlet;
    Command back, support;
    private AdBanner adbanner;
    Button policy, feedback;
    String info;
    private TextArea txtdevp;
    private final Command exit;

    public Download(LockScreen midlet) {
        this.midlet = midlet;
        setTitle("How to install the right truth lie poligrah");
        setScrollableY(true);
        setScrollableX(false);
        // The 400 ms fade plays each time this form becomes the current one.
        setTransitionInAnimator(CommonTransitions.createFade(400));
        txtdevp = new TextArea();
        info = "  Tru-lie detector has existed fro the early 1900's. "
                + "By then it was used as police tool but nowdays it has been"
                + " also a benefit factor to individuals for fun and learning how to cheat it. "
                + "The poligraph generally works with a concept of stimulus range"
                + "thre are several types of poligraphs starting from the fingerprints to those detecting Voices."
                + " there a several sites that can be used to get this apps."
                + " Getjar is one of the best site. You login into the site"
                + " and click Buy application or download for free, there you will get an icon indicating click here to download. "
                + "you click it and wait for your app to succesfully get installed to yor PC. "
                + " ";

        txtdevp.setEditable(false);
        txtdevp.setText(info);
        txtdevp.setSmoothScrolling(false);

        adbanner = new AdBanner(midlet);
        adbanner.requestAd();

        // BorderLayout keeps the banner pinned at SOUTH while the text takes the remaining CENTER
        // space.
        Container GenCont = new Container(new BorderLayout());
        Container contText = new Container(new BoxLayout(BoxLayout.X_AXIS));
        contText.addComponent(txtdevp);
        GenCont.addComponent(BorderLayout.CENTER, contText);
        GenCont.addComponent(BorderLayout.SOUTH, adbanner);

        back = new Command("Back");
        exit = new Command("Exit");
        addComponent(GenCont);
        addCommand(back);
        addCommand(exit);
        // The form itself is the listener, so actionPerformed receives both soft-key commands.
        addCommandListener(this);
        // The form is current once construction ends; a caller's own show() call then targets the
        // same form.
        show();
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Back and Exit are tested separately; each event carries one command, so at most one
        // branch runs. Nothing is kept from the previous HomePage, whose buttons and banner are
        // built again.
        if (ae.getCommand().equals(back)) {
            HomePage home = new HomePage(midlet);
            home.show();
        }
        if (ae.getCommand().equals(exit)) {
            Exit exitt = new Exit(midlet);
            exitt.show();
        }
    }

}
