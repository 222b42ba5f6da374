/*
 * Farewell screen reached from the Exit commands of other forms. Construction first raises a
 * non-modal progress dialog, then builds the form with two ad banners around a thank-you text, and
 * the caller then shows the form. Its Home command opens a new Restore form. Its Exit command
 * fills a settings table and passes it with the MIDlet to VservManager.showAtEnd, and a static
 * flag lets only the first such press in this class get that far.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Border;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class Exit extends Form implements ActionListener {

    LockScreen midlet;
    Command home;
    Command exit;
    public Dialog progress;
    Label dialogLabel;
    Label LoadingImage;
    private AdBanner adbanner;
    private AdBanner adbanner1;
    private AdBanner adbanner2;
    /**
     * Static fields are shared by all Exit instances for the life of the program; HomePage and
     * Lastseen declare their own copies, so each class keeps a separate guard.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning;

    public Exit(LockScreen midlet) {
        this.midlet = midlet;
        showProgress();
        showFarewell();
    }

    void showFarewell() {
        this.getStyle().setBgColor(0xffffff);
        setTitle("Welcome again");
        Container cont = new Container();
        TextArea farewellText = new TextArea();
        String info = "Thanks for using this app.Share it with your friends.\nClick one of the ads to support the app.\n\n Welcome back. Try our Other Apps\n\n";
        farewellText.setText(info);
        farewellText.setEditable(false);
        // The cast truncates: a form height of 320 gives 320 / 2.3 = 139.1, so 139 pixels.
        farewellText.setPreferredH((int) (getHeight() / 2.3));
        cont.addComponent(farewellText);
        adbanner = new AdBanner(midlet);
        adbanner.requestAd();
        adbanner1 = new AdBanner(midlet);
        adbanner1.requestAd();
        adbanner2 = new AdBanner(midlet);
        adbanner2.requestAd();

        home = new Command("Home");
        exit = new Command("Exit");
        // Components stack top to bottom in the order added: first banner, text, second banner.
        addComponent(adbanner1);
        addComponent(cont);
        addComponent(adbanner2);

        addCommand(home);
        addCommand(exit);
        addCommandListener(this);
    }

    public void showProgress() {
        progress = new Dialog();
        progress.setTitle("Exiting the app.");

        progress.getDialogStyle().setBorder(Border.createRoundBorder(9, 9, 0xFF3333));
        progress.getDialogStyle().setBgColor(0xFF3333);
        progress.setTransitionInAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, true, 2000));
        progress.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, false, 1000));
        dialogLabel = new Label("");
        try {
            // The image is scaled to the form width and a third of its height; if loading fails
            // the stack trace is printed and the label stays without an icon.
            dialogLabel.setIcon(Image.createImage("/res/date.png").scaled(getWidth(), getHeight() / 3));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        dialogLabel.setAlignment(Label.CENTER);
        progress.addComponent(dialogLabel);

        // Cancel only disposes the dialog; the Exit form being built is unaffected.
        progress.addCommand(new Command("Cancel") {
            public void actionPerformed(ActionEvent ev) {
                progress.dispose();
            }
        });
        // The free vertical space is the display height less the preferred heights of content and
        // title, e.g. 320 - (150 + 30) = 140. It is passed as the top margin and 18 less, 122, as
        // the bottom; left and right margins are 20, and the final false makes the call non-modal,
        // so construction continues at once.
        int height = Display.getInstance().getDisplayHeight() - (progress.getContentPane().
                getPreferredH() + progress.getTitleComponent().getPreferredH());
        progress.show(height, height - 18, 20, 20, true, false);
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getCommand() == home) {
            setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, false, 500));
            Restore homeScreen = new Restore(midlet);
            homeScreen.show();
        } else if (ae.getCommand() == exit) {
            // The MIDlet reference is stored before the guard, so repeated presses still update
            // it.
            vservMidlet = midlet;
            if (isEndInstanceRunning) {
                return;
            }
            isEndInstanceRunning = true;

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

            new VservManager(vservMidlet, configHashTable).showAtEnd();
        }
    }
}
