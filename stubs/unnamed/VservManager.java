/*
 * Stand-in for the ad network's start and end ad manager (its SDK is served by no registry). It
 * shows no ad: the start goes straight on to the main app, and the end ends the MIDlet.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    /** Set once the start ad is done, so that LockScreen starts its main app. */
    public static boolean startMainApp;

    private final MIDlet midlet;
    private final Hashtable config;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
        this.config = config;
    }

    public void showAtStart() {
        startMainApp = true;
        ((LockScreen) midlet).startMainApp();
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
