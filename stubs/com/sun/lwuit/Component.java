/* Stand-in for LWUIT's Component (no registry serves LWUIT): bounds, preferred size and style of a widget. */
package com.sun.lwuit;

import com.sun.lwuit.plaf.Style;
import com.sun.lwuit.plaf.UIManager;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Component {

    public static final int LEFT = 1;
    public static final int CENTER = 4;
    static final int PAD = 2;

    private int x, y, width, height;
    private int preferredW = -1, preferredH = -1;
    private final Style style = new Style();
    Component parent;

    public Style getStyle() {
        return style;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** The position on the screen, summed over the parents up to the form. */
    public int getAbsoluteX() {
        return parent == null ? x : x + parent.getAbsoluteX();
    }

    public int getAbsoluteY() {
        return parent == null ? y : y + parent.getAbsoluteY();
    }

    public Form getComponentForm() {
        Component c = parent;
        while (c != null && !(c instanceof Form)) {
            c = c.parent;
        }
        return (Form) c;
    }

    public void setPreferredW(int preferredW) {
        this.preferredW = preferredW;
    }

    public void setPreferredH(int preferredH) {
        this.preferredH = preferredH;
    }

    public int getPreferredW() {
        return preferredW >= 0 ? preferredW : calcPreferredW();
    }

    /** The set height, else the one the content needs at the current width. */
    public int getPreferredH() {
        return preferredH >= 0 ? preferredH : calcPreferredH();
    }

    protected int calcPreferredW() {
        return 0;
    }

    protected int calcPreferredH() {
        return 0;
    }

    Font font() {
        return Font.getDefaultFont();
    }

    int fgColor() {
        return UIManager.getInstance().getThemeColor("fgColor", 0x000000);
    }

    /** Paints at (0, 0); the caller has translated to this component's position. */
    public void paint(Graphics g) {
        style.paint(g, 0, 0, width, height, null, -1);
    }
}
