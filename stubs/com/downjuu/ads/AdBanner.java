/*
 * Stand-in for the ad network's banner (its SDK is served by no registry): a blank LWUIT
 * component, outlined where the ad would go. There is no ad network here, so requestAd() fetches
 * nothing.
 */
package com.downjuu.ads;

import com.sun.lwuit.Component;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class AdBanner extends Component {

    private final MIDlet midlet;

    public AdBanner(MIDlet midlet) {
        this.midlet = midlet;
    }

    public void requestAd() {
    }

    protected int calcPreferredH() {
        return Font.getDefaultFont().getHeight();
    }

    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(0xaaaaaa);
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
    }
}
