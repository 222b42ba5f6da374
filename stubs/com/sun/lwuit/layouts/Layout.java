/* Stand-in for LWUIT's Layout (no registry serves LWUIT): places a container's components. */
package com.sun.lwuit.layouts;

import com.sun.lwuit.Component;
import com.sun.lwuit.Container;

public abstract class Layout {

    public void addLayoutComponent(Object constraints, Component comp) {
    }

    /** Sets the bounds of parent's components inside parent's bounds. */
    public abstract void layoutContainer(Container parent);

    public abstract int getPreferredW(Container parent);

    /** The height parent's components need at parent's current width. */
    public abstract int getPreferredH(Container parent);

    static void place(Component c, int x, int y, int width, int height) {
        c.setX(x);
        c.setY(y);
        c.setWidth(width);
        c.setHeight(height);
    }

    /** c's preferred height at the given width, 0 for none. */
    static int heightAt(Component c, int width) {
        if (c == null) {
            return 0;
        }
        c.setWidth(width);
        return c.getPreferredH();
    }
}
