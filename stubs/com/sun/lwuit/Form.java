/*
 * Stand-in for LWUIT's Form (no registry serves LWUIT): a screen with a title, a content pane and
 * commands. Its size is the display's from construction on; show() makes it the one drawn.
 */
package com.sun.lwuit;

import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.Layout;
import com.sun.lwuit.plaf.Style;
import com.sun.lwuit.plaf.UIManager;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class Form extends Container {

    private final Label title = new Label();
    private final Container contentPane = new Container();
    private final Vector commands = new Vector();
    private final Vector commandListeners = new Vector();
    private CommonTransitions transitionIn, transitionOut;
    private Button focused;
    private int scrollY, viewH;

    public Form() {
        this("");
    }

    public Form(String title) {
        this.title.setText(title);
        this.title.parent = this;
        contentPane.parent = this;
        setScrollableY(true);
        setWidth(Display.getInstance().getDisplayWidth());
        setHeight(Display.getInstance().getDisplayHeight());
        this.title.setWidth(getWidth());
        contentPane.setWidth(getWidth());
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public Label getTitleComponent() {
        return title;
    }

    public Container getContentPane() {
        return contentPane;
    }

    public void setLayout(Layout layout) {
        contentPane.setLayout(layout);
    }

    public void addComponent(Component cmp) {
        contentPane.addComponent(cmp);
    }

    public void addComponent(Object constraints, Component cmp) {
        contentPane.addComponent(constraints, cmp);
    }

    public void addCommand(Command cmd) {
        commands.addElement(cmd);
    }

    public int getCommandCount() {
        return commands.size();
    }

    public Command getCommand(int index) {
        return (Command) commands.elementAt(index);
    }

    public void addCommandListener(ActionListener l) {
        commandListeners.addElement(l);
    }

    /**
     * The transitions are only stored and never played in this stub, whereas LWUIT animates the
     * change of form with them.
     */
    public void setTransitionInAnimator(CommonTransitions transitionIn) {
        this.transitionIn = transitionIn;
    }

    public void setTransitionOutAnimator(CommonTransitions transitionOut) {
        this.transitionOut = transitionOut;
    }

    public void show() {
        Display.getInstance().setCurrent(this);
    }

    private Vector buttons() {
        Vector buttons = new Vector();
        contentPane.collectButtons(buttons);
        return buttons;
    }

    /** The Button the keys act on among buttons: the first one until the keys move it. */
    private Button focusedIn(Vector buttons) {
        return focused != null || buttons.isEmpty() ? focused : (Button) buttons.elementAt(0);
    }

    public Button getFocused() {
        return focusedIn(buttons());
    }

    /** What choosing cmd on the soft keys does: the Command runs first, then the command listeners. */
    void actionCommand(Command cmd) {
        ActionEvent evt = new ActionEvent(cmd);
        cmd.actionPerformed(evt);
        for (int i = 0; i < commandListeners.size(); i++) {
            ((ActionListener) commandListeners.elementAt(i)).actionPerformed(evt);
        }
    }

    /** Up and down move the focus among the Buttons, or scroll when there are none; fire presses. */
    void keyPressed(int gameAction) {
        Vector buttons = buttons();
        Button current = focusedIn(buttons);
        int step = gameAction == Canvas.UP ? -1 : gameAction == Canvas.DOWN ? 1 : 0;
        if (gameAction == Canvas.FIRE && current != null) {
            current.pressed();
        } else if (step != 0 && !buttons.isEmpty()) {
            int index = buttons.indexOf(current) + step;
            focused = (Button) buttons.elementAt(Math.max(0, Math.min(buttons.size() - 1, index)));
        } else if (step != 0) {
            scrollY = Math.max(0, Math.min(contentPane.getHeight() - viewH, scrollY + step * viewH / 2));
        }
    }

    /**
     * This stub presses a Button as soon as the pointer goes down, whereas an LWUIT Button fires
     * its action when the pointer is released.
     */
    void pointerPressed(int x, int y) {
        Vector buttons = buttons();
        for (int i = 0; i < buttons.size(); i++) {
            Button b = (Button) buttons.elementAt(i);
            if (x >= b.getAbsoluteX() && x < b.getAbsoluteX() + b.getWidth()
                    && y >= b.getAbsoluteY() && y < b.getAbsoluteY() + b.getHeight()) {
                focused = b;
                b.pressed();
                return;
            }
        }
    }

    void paintScreen(Graphics g) {
        paintBox(g, getStyle(), 0, 0, getWidth(), getHeight());
    }

    /** Lays out and paints the title and the content inside the box (x, y, width, height). */
    void paintBox(Graphics g, Style style, int x, int y, int width, int height) {
        setX(x);
        setY(y);
        int titleH = title.getPreferredH();
        viewH = height - titleH;
        int contentH = isScrollableY() ? Math.max(viewH, contentPane.getPreferredH()) : viewH;
        scrollY = Math.max(0, Math.min(scrollY, contentH - viewH));
        title.setWidth(width);
        title.setHeight(titleH);
        contentPane.setY(titleH - scrollY);
        contentPane.setWidth(width);
        contentPane.setHeight(contentH);
        contentPane.layoutContainer();

        g.translate(x, y);
        style.paint(g, 0, 0, width, height, "bgColor", 0xffffff);
        g.clipRect(0, titleH, width, viewH);
        g.translate(0, contentPane.getY());
        contentPane.paint(g);
        g.translate(0, -contentPane.getY());
        g.setClip(-x, -y, Display.getInstance().getDisplayWidth(), Display.getInstance().getDisplayHeight());
        g.setColor(UIManager.getInstance().getThemeColor("Title.bgColor", 0xdddddd));
        g.fillRect(0, 0, width, titleH);
        title.paint(g);
        g.translate(-x, -y);
    }
}
