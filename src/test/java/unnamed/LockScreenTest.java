/*
 * Starts the MIDlet once in a headless MicroEmulator, waits for its home menu, and then swaps the
 * emulator's MicroEmulator for a proxy that records platform requests and endings instead of
 * acting on them. Before each test, the MIDlet's static end flags and the proxy's records are
 * cleared and a new home menu is shown. The helpers read the current LWUIT form's content pane and
 * the emulator's lcdui commands, and drive the form through key codes and command actions. Each
 * test then checks the forms, texts, banners and commands that these inputs lead to.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Form;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.plaf.UIManager;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

import static org.junit.Assert.*;

/**
 * Runs the MIDlet in MicroEmulator with no window and drives it as the phone's keys and soft keys
 * do. The phone under the MIDlet is wrapped so that the tests see the addresses handed to it and
 * the MIDlet ending, and so that an ending leaves the MIDlet running for the next test.
 */
public class LockScreenTest {

    /**
     * Labels of the six home-menu buttons, in the order the home menu lists them; press(String)
     * finds a button by exact text.
     */
    static final String RESTORE = "How to run the polygraph software";
    static final String NUMBER = "How to Use the true lie polygraph";
    static final String FRIENDS = "Reinstalling the polygraph";
    static final String DOWNLOAD = "How to Check for Updates in the polygraph";
    static final String LASTSEEN = "Downloading The polygraph for Windows";
    static final String FAKE = "Access Instagram on a PC Bluestacks";

    /**
     * Captured once in startPhone and shared by all tests, which all run against this one MIDlet
     * instance.
     */
    static LockScreen midlet;
    static MIDletContext context;
    static DisplayAccess display;
    /**
     * Written by the proxy, which runs on the emulator's event thread when a key press leads to
     * it, and read by the test thread, hence volatile.
     */
    static volatile String handedTo;
    static volatile boolean ended, refuse;

    @BeforeClass
    public static void startPhone() throws Exception {
        // Headless AWT, so that the emulator opens no window.
        System.setProperty("java.awt.headless", "true");
        // Loading the MIDlet with the system class loader gives the test the same classes, so
        // static fields such as VservManager.startMainApp and the isEndInstanceRunning flags are
        // the ones the MIDlet uses.
        Headless.main(new String[] {"--appclassloader", "system", "unnamed.LockScreen"});
        // Polls for up to 10 s until the splash has given way to the home menu. If the deadline
        // passes, the code goes on and the later steps fail instead.
        long deadline = System.currentTimeMillis() + 10000;
        while (!(current() instanceof HomePage) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        midlet = (LockScreen) MIDletBridge.getCurrentMIDlet();
        context = MIDletBridge.getMIDletContext();
        // MIDletBridge looks up the context per thread, so the test thread must be bound to the
        // MIDlet's context before it calls into the emulator.
        MIDletBridge.setThreadMIDletContext(context);
        display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        final MicroEmulator phone = MIDletBridge.getMicroEmulator();
        // The proxy keeps platformRequest from leaving the test: it records the address and
        // returns true, or throws ConnectionNotFoundException while refuse is set. notifyDestroyed
        // only sets ended, and destroyMIDletContext does nothing, so the MIDlet keeps running.
        // Every other call goes to the real emulator.
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(
                MicroEmulator.class.getClassLoader(), new Class[] {MicroEmulator.class}, (p, method, args) -> {
                    if (method.getName().equals("platformRequest")) {
                        if (refuse) {
                            throw new ConnectionNotFoundException("refused");
                        }
                        handedTo = (String) args[0];
                        return true;
                    } else if (method.getName().equals("notifyDestroyed")) {
                        ended = true;
                        return null;
                    } else if (method.getName().equals("destroyMIDletContext")) {
                        return null;
                    }
                    return method.invoke(phone, args);
                }));
    }

    @Before
    public void openHomeMenu() {
        MIDletBridge.registerMIDletContext(context); // an ending in the last test let go of it
        // Clears the flags that exitEndsTheMidletOnlyOncePerClass shows to allow one ending per
        // page class, so that each test starts with a first Exit that ends the MIDlet.
        HomePage.isEndInstanceRunning = false;
        Restore.isEndInstanceRunning = false;
        Lastseen.isEndInstanceRunning = false;
        fake.isEndInstanceRunning = false;
        Exit.isEndInstanceRunning = false;
        handedTo = null;
        ended = false;
        refuse = false;
        // Each test starts on a newly built home menu, not on the one left by the previous test.
        new HomePage(midlet).show();
    }

    static String title(Form form) {
        return form.getTitleComponent().getText();
    }

    /**
     * Null until LWUIT's Display has been initialised, which lets the wait in startPhone poll
     * before the MIDlet has set it up.
     */
    static Form current() {
        return com.sun.lwuit.Display.getInstance() == null ? null : com.sun.lwuit.Display.getInstance().getCurrent();
    }

    /**
     * Depth first, in the order the components were added. A Container that matches the type is
     * collected but its children are not searched.
     */
    static void collect(Container c, Class type, Vector found) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponentAt(i);
            if (type.isInstance(child)) {
                found.addElement(child);
            } else if (child instanceof Container) {
                collect((Container) child, type, found);
            }
        }
    }

    /**
     * Searches only the content pane, so the title label is never counted.
     */
    static Vector components(Class type) {
        Vector found = new Vector();
        collect(current().getContentPane(), type, found);
        return found;
    }

    static List<String> buttonTexts() {
        Vector texts = new Vector();
        for (Object b : components(Button.class)) {
            texts.addElement(((Button) b).getText());
        }
        return texts;
    }

    /**
     * The first TextArea in the content pane. This fails with an index error if there is none.
     */
    static String text() {
        return ((TextArea) components(TextArea.class).elementAt(0)).getText();
    }

    /**
     * These are the lcdui commands on the emulator's current displayable, which are what the phone
     * puts on its soft keys or menu.
     */
    static List<String> commands() {
        Vector labels = new Vector();
        for (Object ui : display.getCurrentUI().getCommandsUI()) {
            labels.addElement(((CommandUI) ui).getCommand().getLabel());
        }
        return labels;
    }

    /** A soft key or the menu: chooses the command with that label. */
    static void choose(String label) {
        for (Object ui : display.getCurrentUI().getCommandsUI()) {
            Command c = ((CommandUI) ui).getCommand();
            if (c.getLabel().equals(label)) {
                display.commandAction(c, display.getCurrent());
                return;
            }
        }
        fail("no command " + label + " in " + commands());
    }

    /** A key of the phone's, waiting until the MIDlet has handled it. */
    static void key(int gameAction) throws InterruptedException {
        // The key code comes from the current Canvas for the game action. The serial call is
        // queued behind the key event, so once it has run the MIDlet has handled the key. The wait
        // is limited to 5 s.
        display.keyPressed(((Canvas) display.getCurrent()).getKeyCode(gameAction));
        final CountDownLatch handled = new CountDownLatch(1);
        display.getDisplay().callSerially(() -> handled.countDown());
        assertTrue(handled.await(5, TimeUnit.SECONDS));
    }

    /** Moves the focus with up and down to the index-th Button, then presses fire. */
    static void press(int index) throws InterruptedException {
        // indexOf gives -1 when the focus is on no listed button, which is below any index and so
        // moves down. For example, with the focus at 0 and index 2, this presses DOWN twice and
        // then FIRE.
        Vector buttons = components(Button.class);
        while (buttons.indexOf(current().getFocused()) != index) {
            key(buttons.indexOf(current().getFocused()) < index ? Canvas.DOWN : Canvas.UP);
        }
        key(Canvas.FIRE);
    }

    static void press(String text) throws InterruptedException {
        // Checks that the label exists first, since press(int) with -1 would keep pressing UP
        // without reaching it.
        assertTrue(text + " in " + buttonTexts(), buttonTexts().contains(text));
        press(buttonTexts().indexOf(text));
    }

    @Test
    public void startShowsSplashThenHomeMenu() {
        // These checks look at the state that startPhone left behind, meaning the splash form it
        // passed through and the theme loaded at start.
        assertTrue(VservManager.startMainApp);
        assertEquals("Loading ...", title(midlet.frmSplash));
        // the splash image is added only once /res/load.jpg has loaded
        assertEquals(1, midlet.frmSplash.getContentPane().getComponentCount());
        // the first theme of /res/screen.res is in force
        assertEquals(0xccddff, UIManager.getInstance().getThemeColor("Title.bgColor", -1));

        // The home menu shown by openHomeMenu.
        assertEquals("True lie polygraph installation", title(current()));
        assertEquals(Arrays.asList(RESTORE, NUMBER, FRIENDS, DOWNLOAD, LASTSEEN, FAKE), buttonTexts());
        assertEquals(1, components(AdBanner.class).size());
        assertEquals(Arrays.asList("Exit", "Help"), commands());
    }

    @Test
    public void eachHomeButtonOpensItsPage() throws Exception {
        // Each row holds the home-menu label, the class of the form it should open, and that
        // form's title.
        Object[][] pages = {
            {RESTORE, Restore.class, "How to Enter poligraph software to your handset"},
            {NUMBER, Number.class, "How to Use true lie poligraph"},
            {FRIENDS, Friends.class, "Reinstalling True lie poligraph"},
            {DOWNLOAD, Download.class, "How to install the right truth lie poligrah"},
            {LASTSEEN, Lastseen.class, "Downloading polygraph for Windows"},
            {FAKE, fake.class, "Access Instagram on a PC Bluestacks"},
        };
        for (Object[] page : pages) {
            // Pressing a button leaves the home menu, so it is shown again before each row.
            new HomePage(midlet).show();
            press((String) page[0]);
            assertSame(page[1], current().getClass());
            assertEquals(page[2], title(current()));
            assertTrue(text().length() > 100);
            assertEquals(1, components(AdBanner.class).size());
            assertEquals(Arrays.asList("Back", "Exit"), commands());
        }
    }

    @Test
    public void backOpensNewHomeMenu() throws Exception {
        // Back must build a new HomePage, not return to the one that was shown.
        Form home = current();
        press(FRIENDS);
        choose("Back");
        assertTrue(current() instanceof HomePage);
        assertNotSame(home, current());
        assertEquals(6, buttonTexts().size());
    }

    @Test
    public void exitOnPagesShowsFarewellWhoseHomeOpensRestore() throws Exception {
        // Null stands for the Help page, which is reached through a command rather than a button.
        String[] pages = {DOWNLOAD, FRIENDS, NUMBER, null};
        for (int i = 0; i < pages.length; i++) {
            new HomePage(midlet).show();
            if (pages[i] == null) {
                choose("Help");
            } else {
                press(pages[i]);
            }
            choose("Exit");
            assertTrue(current() instanceof Exit);
            assertEquals("Welcome again", title(current()));
            assertEquals("Exiting the app.", title(((Exit) current()).progress));
            assertTrue(text().startsWith("Thanks for using this app."));
            // The farewell form carries two banners, while the pages carry one.
            assertEquals(2, components(AdBanner.class).size());
            assertEquals(Arrays.asList("Home", "Exit"), commands());
        }
        // Home on the last farewell form opens Restore, not the home menu. None of these Exits
        // ended the MIDlet.
        choose("Home");
        assertTrue(current() instanceof Restore);
        assertFalse(ended);
    }

    @Test
    public void farewellDialogCancelGoesBack() {
        Form home = current();
        // Constructing Exit shows its progress dialog at once, on top of the home menu.
        Exit farewell = new Exit(midlet);
        assertSame(farewell.progress, current());
        assertEquals(Arrays.asList("Cancel"), commands());
        choose("Cancel");
        assertSame(home, current());
    }

    @Test
    public void exitEndsTheMidletOnlyOncePerClass() throws Exception {
        // Null means pressing Exit on the home menu itself. Comparing with == works here because
        // the entries are the same constant references.
        String[] from = {null, RESTORE, LASTSEEN, FAKE, DOWNLOAD};
        for (int i = 0; i < from.length; i++) {
            new HomePage(midlet).show();
            if (from[i] != null) {
                press(from[i]);
            }
            if (from[i] == DOWNLOAD) {
                // On the Download page, Exit first opens the farewell form, whose own Exit is the
                // one that ends the MIDlet.
                choose("Exit"); // to the farewell form
            }
            choose("Exit");
            assertTrue(from[i], ended);
            // A second Exit from the same class must not end the MIDlet again, because its flag
            // stays set until the next openHomeMenu.
            ended = false;
            choose("Exit");
            assertFalse(from[i], ended);
        }
    }

    @Test
    public void helpHandsEachAddressToThePhone() throws Exception {
        choose("Help");
        assertEquals("Help/ About Us", title(current()));
        assertTrue(text().startsWith("Firefox Guide"));
        assertEquals(Arrays.asList("", "", "Support WebSite"), buttonTexts());
        // The first two buttons have no text, so they are pressed by index, in the order in which
        // the addresses are expected.
        String[] urls = {"https://www.facebook.com/exampledev", "https://twitter.com/@exampledev",
            "http://www.developer.example"};
        for (int i = 0; i < urls.length; i++) {
            press(i);
            assertEquals(urls[i], handedTo);
            assertEquals("Help/ About Us", title(current()));
        }
    }

    @Test
    public void helpShowsWebErrorWhenThePhoneRefuses() throws Exception {
        choose("Help");
        Form help = current();
        // The proxy now throws on platformRequest, and the Help page answers that with a Web Error
        // dialog.
        refuse = true;
        press("Support WebSite");
        assertTrue(current() instanceof Dialog);
        assertEquals("Web Error", title(current()));
        assertEquals(Arrays.asList("Ok", "Cancel"), commands());
        choose("Ok");
        assertSame(help, current());
    }

    /**
     * Counts the calls that reach pauseMainApp, so the test can see whether pauseApp passed the
     * pause on.
     */
    static class PausedMidlet extends LockScreen {
        int paused;

        public void pauseMainApp() {
            paused++;
        }
    }

    @Test
    public void pausePassesOnOnlyOnceTheMainAppStarted() throws Exception {
        // A one-element array lets the lambda hand the new MIDlet back to the test thread.
        final PausedMidlet[] made = new PausedMidlet[1];
        // made on a thread of its own, so that it gets a MIDlet context apart from the phone's
        Thread maker = new Thread(() -> made[0] = new PausedMidlet());
        maker.start();
        maker.join();
        try {
            VservManager.startMainApp = false;
            made[0].pauseApp();
            assertEquals(0, made[0].paused);
            VservManager.startMainApp = true;
            made[0].pauseApp();
            assertEquals(1, made[0].paused);
        } finally {
            // Other tests expect startMainApp to be true, so it is restored even when an assertion
            // fails.
            VservManager.startMainApp = true;
        }
    }

    @Test
    public void resumeKeepsThePageShown() throws Exception {
        press(FRIENDS);
        Form page = current();
        // Pausing and restarting through MIDletAccess must leave the same form current, without
        // going through the splash again.
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        MIDletBridge.getMIDletAccess(midlet).startApp();
        assertSame(page, current());
    }
}
