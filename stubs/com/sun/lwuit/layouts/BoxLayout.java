/* Stand-in for LWUIT's BoxLayout (no registry serves LWUIT): a column (Y_AXIS) or a row (X_AXIS) of components. */
package com.sun.lwuit.layouts;

import com.sun.lwuit.Component;
import com.sun.lwuit.Container;

public class BoxLayout extends Layout {

    public static final int X_AXIS = 1;
    public static final int Y_AXIS = 2;

    private final int axis;

    public BoxLayout(int axis) {
        this.axis = axis;
    }

    /**
     * Places the components and returns the height they need. In a row each takes its preferred
     * width and the last one the rest; in a column each takes its preferred height.
     */
    private int arrange(Container parent) {
        int pos = 0, needed = 0;
        int count = parent.getComponentCount();
        for (int i = 0; i < count; i++) {
            Component c = parent.getComponentAt(i);
            if (axis == X_AXIS) {
                int left = parent.getWidth() - pos;
                int width = i == count - 1 ? left : Math.min(c.getPreferredW(), left);
                needed = Math.max(needed, heightAt(c, width));
                place(c, pos, 0, width, parent.getHeight());
                pos += width;
            } else {
                int height = heightAt(c, parent.getWidth());
                place(c, 0, pos, parent.getWidth(), height);
                pos += height;
                needed = pos;
            }
        }
        return needed;
    }

    public void layoutContainer(Container parent) {
        arrange(parent);
    }

    public int getPreferredH(Container parent) {
        return arrange(parent);
    }

    public int getPreferredW(Container parent) {
        int width = 0;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            int w = parent.getComponentAt(i).getPreferredW();
            width = axis == X_AXIS ? width + w : Math.max(width, w);
        }
        return width;
    }
}
