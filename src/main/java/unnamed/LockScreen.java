/*
 * MIDlet entry point. The first startApp call, while VservManager.startMainApp is false, fills a
 * settings table and calls VservManager.showAtStart. A later startApp call with the flag true runs
 * startMainApp, which initialises LWUIT, loads the theme, shows a splash form and then the
 * HomePage. pauseApp likewise forwards only once that flag is set.
 */
package unnamed;

import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class LockScreen extends MIDlet {

    Form frmSplash;
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * Static, so it stays true across repeated startApp calls in the same run and blocks a second
     * start-up ad flow.
     */
    static boolean isStartInstanceRunning;

    void Splash() {
        frmSplash = new Form("Loading ...");
        frmSplash.setScrollable(false);
        int Height = frmSplash.getHeight();
        int Width = frmSplash.getWidth();
        frmSplash.getStyle().setBgColor(0x000000);

        // Any failure loading or scaling load.jpg is printed to standard error, and the splash
        // keeps its black background.
        try {
            Label image = new Label();
            image.setPreferredW(Width);
            image.setPreferredH(Height);
            image.getStyle().setBgColor(0xffffff);
            image.setIcon(Image.createImage("/res/load.jpg").scaled(Width, Height));
            frmSplash.addComponent(image);
        } catch (Exception ex) {
            System.err.println("Error message" + ex.getMessage());
        }

        // The 1000 ms fade plays as the splash is replaced, which happens right after, when
        // startMainApp shows the HomePage.
        frmSplash.setTransitionOutAnimator(CommonTransitions.createFade(1000));
        frmSplash.show();
    }

    public void startMainApp() {
        // This must run before any LWUIT form is created, since Splash and HomePage both build
        // forms.
        Display.init(this);

        try {
            // load the resource file
            Resources r = Resources.open("/res/screen.res");
            UIManager.getInstance().setThemeProps(r.getTheme(
                    r.getThemeResourceNames()[0]));
        } catch (IOException ioe) {
            // theme could not be loaded; the default look is kept
        }

        Splash();

        HomePage home = new HomePage(this);
        home.show();

    }

    public void pauseMainApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void pauseApp() {
        // only forward once the main app has been started
        if (!VservManager.startMainApp) {
            return;
        }
        pauseMainApp();
    }

    public void constructorMainApp() {
    }

    protected void startApp() {
        // Once the flag is set the main app is started here, unless it already runs: a resume
        // keeps the form the user was on.
        if (VservManager.startMainApp) {
            // frmSplash is set only by Splash, so a non-null value means the main app has already
            // started.
            if (frmSplash == null) {
                startMainApp();
            }
            return;
        }

        if (isStartInstanceRunning) {
            return;
        }
        isStartInstanceRunning = true;

        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");

        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");

        // The manager is neither stored nor awaited; startApp returns right after showAtStart.
        new VservManager(this, configHashTable).showAtStart();
    }
}
