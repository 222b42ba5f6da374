/* Stand-in for LWUIT's Style (no registry serves LWUIT): colours, transparency and border of a component. */
package com.sun.lwuit.plaf;

import javax.microedition.lcdui.Graphics;

public class Style {

    private int bgColor = -1;
    private int bgTransparency = 255;
    private Border border;

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgTransparency(int bgTransparency) {
        this.bgTransparency = bgTransparency;
    }

    public void setBorder(Border border) {
        this.border = border;
    }

    /**
     * Fills the background in the colour set here, else in the theme's colour under themeKey, else
     * in def (-1 for none), and draws the border.
     */
    public void paint(Graphics g, int x, int y, int width, int height, String themeKey, int def) {
        int color = bgColor >= 0 ? bgColor : UIManager.getInstance().getThemeColor(themeKey, def);
        if (color >= 0 && bgTransparency > 0) {
            g.setColor(color);
            g.fillRect(x, y, width, height);
        }
        if (border != null) {
            border.paint(g, x, y, width, height);
        }
    }
}
