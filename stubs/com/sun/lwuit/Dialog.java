/*
 * Stand-in for LWUIT's Dialog (no registry serves LWUIT): a form drawn in a box over the screen
 * shown before it. It never blocks: on a phone it is shown from the event thread.
 */
package com.sun.lwuit;

import com.sun.lwuit.plaf.Style;

import javax.microedition.lcdui.Graphics;

public class Dialog extends Form {

    private final Style dialogStyle = new Style();
    private Form previous;
    private int top, bottom, left, right;

    public Style getDialogStyle() {
        return dialogStyle;
    }

    /** Shows the dialog inside the given insets; the title is always drawn and nothing waits for it. */
    public void show(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        if (Display.getInstance().getCurrent() != this) {
            previous = Display.getInstance().getCurrent();
        }
        show();
    }

    /** Goes back to what was shown before the dialog, if the dialog is still shown. */
    public void dispose() {
        if (Display.getInstance().getCurrent() == this) {
            Display.getInstance().setCurrent(previous);
        }
    }

    /** A dialog's command closes it after it has run. */
    void actionCommand(Command cmd) {
        super.actionCommand(cmd);
        dispose();
    }

    /**
     * Shows text under title with an okText and a cancelText command, both closing it. It returns
     * at once, before either is chosen, so the answer is always false.
     */
    public static boolean show(String title, String text, String okText, String cancelText) {
        Dialog dialog = new Dialog();
        dialog.setTitle(title);
        TextArea body = new TextArea();
        body.setText(text);
        body.setEditable(false);
        dialog.addComponent(body);
        dialog.addCommand(new Command(okText));
        dialog.addCommand(new Command(cancelText));
        int margin = (dialog.getHeight() - dialog.getTitleComponent().getPreferredH()
                - dialog.getContentPane().getPreferredH()) / 2;
        dialog.show(margin, margin, 10, 10, true, true);
        return false;
    }

    /** The screen before, then the box; a box the insets leave too small gets its preferred height. */
    void paintScreen(Graphics g) {
        if (previous != null) {
            previous.paintScreen(g);
        }
        int height = Math.max(getHeight() - top - bottom,
                getTitleComponent().getPreferredH() + getContentPane().getPreferredH());
        paintBox(g, dialogStyle, left, top, getWidth() - left - right, height);
    }
}
