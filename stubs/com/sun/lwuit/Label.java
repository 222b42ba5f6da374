/* Stand-in for LWUIT's Label (no registry serves LWUIT): an icon and a line of text. */
package com.sun.lwuit;

import javax.microedition.lcdui.Graphics;

public class Label extends Component {

    private String text;
    private Image icon;
    private int alignment = LEFT;

    public Label() {
        this("");
    }

    public Label(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    protected int calcPreferredW() {
        return 2 * PAD + (icon == null ? 0 : icon.getWidth() + PAD) + font().stringWidth(text);
    }

    protected int calcPreferredH() {
        return 2 * PAD + Math.max(icon == null ? 0 : icon.getHeight(), font().getHeight());
    }

    public void paint(Graphics g) {
        super.paint(g);
        // Only CENTER shifts the content in this stub; RIGHT is drawn like LEFT, unlike LWUIT's
        // Label, which right-aligns for RIGHT.
        int x = PAD + (alignment == CENTER ? (getWidth() - calcPreferredW()) / 2 : 0);
        if (icon != null) {
            g.drawImage(icon.image, x, (getHeight() - icon.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
            x += icon.getWidth() + PAD;
        }
        g.setColor(fgColor());
        g.setFont(font());
        g.drawString(text, x, (getHeight() - font().getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
    }
}
