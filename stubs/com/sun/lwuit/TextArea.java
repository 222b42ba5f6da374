/* Stand-in for LWUIT's TextArea (no registry serves LWUIT): text wrapped to the width, its newlines kept. */
package com.sun.lwuit;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class TextArea extends Component {

    private String text = "";
    private boolean editable = true;
    private boolean smoothScrolling = true;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Neither this flag nor smoothScrolling is read anywhere in this stub, so the text is never
     * edited or scrolled, unlike LWUIT, where an editable TextArea takes user input.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSmoothScrolling(boolean smoothScrolling) {
        this.smoothScrolling = smoothScrolling;
    }

    /** The text cut into lines no wider than width, breaking at spaces and newlines. */
    Vector lines(int width) {
        Vector lines = new Vector();
        Font f = font();
        for (int start = 0; start <= text.length();) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = "";
            for (int i = start; i < end;) {
                int next = text.indexOf(' ', i);
                next = next < 0 || next >= end ? end : next + 1;
                String word = text.substring(i, next);
                if (line.length() > 0 && f.stringWidth(line + word.trim()) > width) {
                    lines.addElement(line);
                    line = "";
                }
                line += word;
                i = next;
            }
            lines.addElement(line);
            start = end + 1;
        }
        return lines;
    }

    protected int calcPreferredH() {
        return 2 * PAD + lines(getWidth() - 2 * PAD).size() * font().getHeight();
    }

    public void paint(Graphics g) {
        super.paint(g);
        Vector lines = lines(getWidth() - 2 * PAD);
        g.setColor(fgColor());
        g.setFont(font());
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), PAD, PAD + i * font().getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }
}
