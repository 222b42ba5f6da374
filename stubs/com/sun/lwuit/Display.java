/*
 * Stand-in for LWUIT's Display (no registry serves LWUIT): draws the current form on one lcdui
 * Canvas and hands it the keys, pointer presses and commands. The form's commands go on the
 * canvas as lcdui Commands, which the phone puts on its soft keys or menu.
 */
package com.sun.lwuit;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Display {

    private static Display instance;
    private final Screen canvas = new Screen();
    private final Hashtable commands = new Hashtable();
    private Form current;

    /** Makes the canvas current on the MIDlet's display. */
    public static void init(Object midlet) {
        instance = new Display();
        javax.microedition.lcdui.Display.getDisplay((MIDlet) midlet).setCurrent(instance.canvas);
    }

    public static Display getInstance() {
        return instance;
    }

    public int getDisplayWidth() {
        return canvas.getWidth();
    }

    public int getDisplayHeight() {
        return canvas.getHeight();
    }

    public Form getCurrent() {
        return current;
    }

    void setCurrent(Form form) {
        for (Enumeration e = commands.keys(); e.hasMoreElements();) {
            canvas.removeCommand((javax.microedition.lcdui.Command) e.nextElement());
        }
        commands.clear();
        for (int i = 0; i < form.getCommandCount(); i++) {
            javax.microedition.lcdui.Command c = new javax.microedition.lcdui.Command(
                    form.getCommand(i).getCommandName(), javax.microedition.lcdui.Command.SCREEN, i + 1);
            commands.put(c, form.getCommand(i));
            canvas.addCommand(c);
        }
        current = form;
        canvas.repaint();
    }

    class Screen extends Canvas implements CommandListener {

        Screen() {
            setCommandListener(this);
        }

        protected void paint(Graphics g) {
            if (current != null) {
                current.paintScreen(g);
            }
        }

        protected void keyPressed(int keyCode) {
            current.keyPressed(getGameAction(keyCode));
            repaint();
        }

        protected void pointerPressed(int x, int y) {
            current.pointerPressed(x, y);
            repaint();
        }

        public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
            current.actionCommand((Command) commands.get(c));
            repaint();
        }
    }
}
