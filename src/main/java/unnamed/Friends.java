/*
 * Read-only scrollable text with an ad banner below it, and Back and Exit commands that build a
 * new HomePage or a new Exit form. The form shows itself at the end of construction.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

public class Friends extends Form implements ActionListener {

    LockScreen midlet;
    Command back, support;
    private AdBanner adbanner;
    Button policy, feedback;
    String info;
    private TextArea txtdevp;
    private final Command exit;

    public Friends(LockScreen midlet) {
        this.midlet = midlet;
        setScrollableY(true);
        setScrollableX(false);
        setTitle("Reinstalling True lie poligraph");
        txtdevp = new TextArea();
        info = "Visit the True lie poligraph application, if the app does not successfully install, then it simply means the download was not successful. You therefore need to reinstall it for the second time. or rather get it from the main site.Mozilla website. If your Firefox program is broken to the point where it won’t load, you may need to reinstall it."
                + "Visit the Mozilla page and download the Firefox installer.Visit the Mozilla website.If your Firefox program is broken to the point where it won’t load, you may need to reinstall it. ";

        txtdevp.setText(info);
        txtdevp.setEditable(false);
        txtdevp.setSmoothScrolling(false);
        adbanner = new AdBanner(midlet);
        adbanner.requestAd();

        // The text fills CENTER and the banner stays at SOUTH of the BorderLayout.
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
        // The form listens to its own commands, so Back and Exit both arrive in actionPerformed
        // below.
        addCommandListener(this);
        show();
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Each press builds a new target form; at most one branch matches because an event carries
        // one command.
        if (ae.getCommand().equals(back)) {
            HomePage home = new HomePage(midlet);
            home.show();
        }
        // Exit opens the farewell form, whose constructor already raises its progress dialog
        // before show() is called here.
        if (ae.getCommand().equals(exit)) {
            Exit exitt = new Exit(midlet);
            exitt.show();
        }
    }
}
