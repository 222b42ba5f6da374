/* Stand-in for LWUIT's BorderLayout (no registry serves LWUIT): NORTH on top, SOUTH at the bottom, CENTER between. */
package com.sun.lwuit.layouts;

import com.sun.lwuit.Component;
import com.sun.lwuit.Container;

public class BorderLayout extends Layout {

    public static final String NORTH = "North";
    public static final String SOUTH = "South";
    public static final String CENTER = "Center";

    private Component north, south, center;

    public void addLayoutComponent(Object constraints, Component comp) {
        if (NORTH.equals(constraints)) {
            north = comp;
        } else if (SOUTH.equals(constraints)) {
            south = comp;
        } else {
            // Any constraint but NORTH or SOUTH, East and West included, takes the CENTER slot in
            // this stub, while LWUIT's BorderLayout also lays out EAST and WEST regions.
            center = comp;
        }
    }

    public void layoutContainer(Container parent) {
        int width = parent.getWidth(), height = parent.getHeight();
        int top = heightAt(north, width), bottom = heightAt(south, width);
        if (north != null) {
            place(north, 0, 0, width, top);
        }
        if (south != null) {
            place(south, 0, height - bottom, width, bottom);
        }
        if (center != null) {
            place(center, 0, top, width, height - top - bottom);
        }
    }

    public int getPreferredH(Container parent) {
        int width = parent.getWidth();
        return heightAt(north, width) + heightAt(center, width) + heightAt(south, width);
    }

    public int getPreferredW(Container parent) {
        Component[] all = {north, center, south};
        int width = 0;
        for (int i = 0; i < all.length; i++) {
            width = all[i] == null ? width : Math.max(width, all[i].getPreferredW());
        }
        return width;
    }
}
