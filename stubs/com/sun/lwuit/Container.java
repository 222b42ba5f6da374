/* Stand-in for LWUIT's Container (no registry serves LWUIT): components placed by a layout, top to bottom by default. */
package com.sun.lwuit;

import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Container extends Component {

    private final Vector components = new Vector();
    private Layout layout;
    private boolean scrollableX, scrollableY;

    /**
     * With no layout given, this stub stacks components top to bottom in a BoxLayout on the Y
     * axis, whereas LWUIT's Container defaults to a FlowLayout.
     */
    public Container() {
        this(new BoxLayout(BoxLayout.Y_AXIS));
    }

    public Container(Layout layout) {
        this.layout = layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    /**
     * This stub takes a component that already has a parent and just re-parents it, whereas LWUIT
     * throws IllegalArgumentException.
     */
    public void addComponent(Component cmp) {
        cmp.parent = this;
        components.addElement(cmp);
    }

    public void addComponent(Object constraints, Component cmp) {
        layout.addLayoutComponent(constraints, cmp);
        addComponent(cmp);
    }

    public int getComponentCount() {
        return components.size();
    }

    public Component getComponentAt(int index) {
        return (Component) components.elementAt(index);
    }

    public void setScrollable(boolean scrollable) {
        setScrollableX(scrollable);
        setScrollableY(scrollable);
    }

    public void setScrollableX(boolean scrollableX) {
        this.scrollableX = scrollableX;
    }

    public void setScrollableY(boolean scrollableY) {
        this.scrollableY = scrollableY;
    }

    public boolean isScrollableY() {
        return scrollableY;
    }

    protected int calcPreferredW() {
        return layout.getPreferredW(this);
    }

    protected int calcPreferredH() {
        return layout.getPreferredH(this);
    }

    /** Places the components inside the current bounds, and theirs inside them. */
    void layoutContainer() {
        layout.layoutContainer(this);
        for (int i = 0; i < components.size(); i++) {
            if (getComponentAt(i) instanceof Container) {
                ((Container) getComponentAt(i)).layoutContainer();
            }
        }
    }

    /** The Buttons inside, in the order they were added. */
    void collectButtons(Vector buttons) {
        for (int i = 0; i < components.size(); i++) {
            Component c = getComponentAt(i);
            if (c instanceof Button) {
                buttons.addElement(c);
            } else if (c instanceof Container) {
                ((Container) c).collectButtons(buttons);
            }
        }
    }

    /** Paints the components in order, each clipped to its bounds. */
    public void paint(Graphics g) {
        super.paint(g);
        int clipX = g.getClipX(), clipY = g.getClipY(), clipW = g.getClipWidth(), clipH = g.getClipHeight();
        for (int i = 0; i < components.size(); i++) {
            Component c = getComponentAt(i);
            g.translate(c.getX(), c.getY());
            g.clipRect(0, 0, c.getWidth(), c.getHeight());
            c.paint(g);
            g.translate(-c.getX(), -c.getY());
            g.setClip(clipX, clipY, clipW, clipH);
        }
    }
}
