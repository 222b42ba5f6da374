/*
 * Guide page with a read-only, scrollable text over an ad banner, shown with a 400 ms fade as soon
 * as it is constructed. Back builds a new HomePage. Exit does not open the farewell form; it runs
 * the end-of-app flow directly, filling a settings table and handing it with the MIDlet to
 * VservManager.showAtEnd, guarded by a static flag.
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

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class Lastseen extends Form implements ActionListener {

    LockScreen midlet;
    Command back, support;
    Button policy, feedback;
    private TextArea txtdevp;
    private AdBanner adbanner;
    private final Command exit;
    /**
     * These fields are static per class: the flag here is independent of those in HomePage and
     * Exit, so after an Exit press here, the Exit command on another form can still start the
     * flow.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning;

    public Lastseen(LockScreen midlet) {
        this.midlet = midlet;
        setScrollableY(true);
        setScrollableX(false);
        setTransitionInAnimator(CommonTransitions.createFade(400));
        setTitle("Downloading polygraph for Windows");
        txtdevp = new TextArea();
        txtdevp.setText("Choose your installation type. Standard is an automatic installation, and is suitable for most users."
                + "It installs everything you need to start using poligraph right away."
                + "If you choose custom installation, you will be presented with the following options:"
                + "Choose your install location. poligraph will automatically choose the spot it thinks is best to install to."
                + "You can change it if you wish."
                + "Install maintenance service. This will automatically update the poligraph in the background. Disable this if you want to manually install updates."
                + "Choose where to place icons. You will be given the option to pick the Desktop, the Start Menu, and the Quick Launch bar."
                + "Choose whether you’d like the true lie polygraph to make changes in you mobile phone.");

        txtdevp.setEditable(false);
        txtdevp.setSmoothScrolling(false);
        adbanner = new AdBanner(midlet);
        adbanner.requestAd();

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

        addCommandListener(this);

        // The form is current when construction ends; the later show() call in HomePage targets it
        // again.
        show();
    }

    public void actionPerformed(ActionEvent ae) {
        // The ifs are independent; an event carries one command, so at most one of them runs.
        if (ae.getCommand().equals(back)) {
            HomePage home = new HomePage(midlet);
            home.show();
        }
        if (ae.getCommand().equals(exit)) {

            // The MIDlet is stored before the guard, so a repeat press still refreshes it before
            // returning.
            vservMidlet = midlet;
            if (isEndInstanceRunning) {
                return;
            }
            // The flag is set before the table is built and never cleared in this class, so this
            // form class starts the flow at most once per run.
            isEndInstanceRunning = true;

            // The table holds the same eight keys as the start-up table in LockScreen and differs
            // only in staticAdTemplate.
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            // Please put correct adspace id below
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");

            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");

            // The manager is created, used once for showAtEnd and not kept.
            new VservManager(vservMidlet, configHashTable).showAtEnd();
        }
    }
}
