/*
 * Main menu, and the first form shown after start-up. Six left-aligned buttons in a vertical stack
 * each open a newly built guide form, with an ad banner below them. The Help command opens a new
 * Help form. The Exit command fills a settings table and hands it with the MIDlet to
 * VservManager.showAtEnd, and a static flag lets that happen only once per run. Unlike the guide
 * forms, this constructor does not call show(), so callers must do so.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class HomePage extends Form implements ActionListener {

    LockScreen midlet;
    Command exit, help;
    Image Homepageimage, lyricsImage, videoImage, aboutImage, bioImage,
            pressed, rollImage;
    Button general, multi, singledial, face, other, seen;
    private AdBanner adbanner;
    String SupportUrl = "http://store.ovi.com/publisher/exampledev/";
    /**
     * These static fields are separate from the same-named fields in Exit and Lastseen, so a press
     * here is blocked only by an earlier press here.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning;

    public HomePage(LockScreen midlet) {
        this.midlet = midlet;
        setTitle("True lie polygraph installation");
        setLayout(new BorderLayout());

        exit = new Command("Exit");
        help = new Command("Help");
        // Button labels do not follow the target classes: this one opens Restore, multi opens
        // Download, face opens Number, singledial opens Friends, seen opens Lastseen and other
        // opens fake.
        general = new Button("How to run the polygraph software");
        general.setAlignment(Component.LEFT);
        general.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // Each press builds a new form rather than reusing one.
                Restore restore = new Restore(midlet);
                restore.show();
            }
        });

        multi = new Button("How to Check for Updates in the polygraph");
        multi.setAlignment(Component.LEFT);
        multi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                Download download = new Download(midlet);
                download.show();
            }
        });

        face = new Button("How to Use the true lie polygraph");
        face.setAlignment(Component.LEFT);
        face.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                Number number = new Number(midlet);
                number.show();
            }
        });

        singledial = new Button("Reinstalling the polygraph");
        singledial.setAlignment(Component.LEFT);
        singledial.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                Friends friends = new Friends(midlet);
                friends.show();
            }
        });

        seen = new Button("Downloading The polygraph for Windows");
        seen.setAlignment(Component.LEFT);
        seen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                Lastseen lastseen = new Lastseen(midlet);
                lastseen.show();
            }
        });

        other = new Button("Access Instagram on a PC Bluestacks");
        other.setAlignment(Component.LEFT);
        other.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                fake bluestacks = new fake(midlet);
                bluestacks.show();
            }
        });

        // The display order differs from the creation order: general, face, singledial, multi,
        // seen, other.
        Container MainButtons = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        MainButtons.addComponent(general);
        MainButtons.addComponent(face);
        MainButtons.addComponent(singledial);
        MainButtons.addComponent(multi);
        MainButtons.addComponent(seen);
        MainButtons.addComponent(other);

        adbanner = new AdBanner(midlet);
        adbanner.requestAd();
        // This is one eighth of the form height by integer division, e.g. 40 pixels on a 320-pixel
        // form.
        adbanner.setPreferredH(getHeight()/8);
        addComponent(BorderLayout.CENTER, MainButtons);
        // CENTER takes the button stack and SOUTH keeps the banner at the bottom.
        addComponent(BorderLayout.SOUTH, adbanner);
        addCommandListener(this);
        addCommand(exit);
        addCommand(help);
    }

    public void actionPerformed(ActionEvent ae) {
        if (ae.getCommand().equals(exit)) {
            // The MIDlet is stored before the guard, so it is updated even when a repeat press
            // returns early.
            vservMidlet = midlet;
            if (isEndInstanceRunning) {
                return;
            }
            isEndInstanceRunning = true;

            // A new table is built on each accepted press; all values are strings, and
            // supportedScreens lists width-by-height sizes separated by "|".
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

            // The manager instance is not stored; only showAtEnd is called on it.
            new VservManager(vservMidlet, configHashTable).showAtEnd();
        } else if (ae.getCommand().equals(help)) {
            // Help shows itself in its constructor, so show() here acts on a form that is already
            // current.
            Help abt = new Help(midlet);
            abt.show();
        }
    }
}
