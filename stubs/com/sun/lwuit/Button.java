/* Stand-in for LWUIT's Button (no registry serves LWUIT): a Label that takes focus and fires its action listeners. */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Button extends Label {

    private final Vector listeners = new Vector();

    public Button() {
        super();
    }

    public Button(String text) {
        super(text);
    }

    public void addActionListener(ActionListener l) {
        listeners.addElement(l);
    }

    /** What a fire key or a pointer press on this button does. */
    public void pressed() {
        ActionEvent evt = new ActionEvent(this);
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener) listeners.elementAt(i)).actionPerformed(evt);
        }
    }

    public void paint(Graphics g) {
        super.paint(g);
        Form form = getComponentForm();
        if (form != null && form.getFocused() == this) {
            g.setColor(fgColor());
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
    }
}
