/* Stand-in for LWUIT's UIManager (no registry serves LWUIT): holds the theme whose colours painting uses. */
package com.sun.lwuit.plaf;

import java.util.Hashtable;

public class UIManager {

    private static final UIManager instance = new UIManager();
    private Hashtable themeProps = new Hashtable();

    public static UIManager getInstance() {
        return instance;
    }

    public void setThemeProps(Hashtable themeProps) {
        this.themeProps = themeProps;
    }

    /** The theme's colour under key (hex digits), or def when the theme has none. */
    public int getThemeColor(String key, int def) {
        Object value = key == null ? null : themeProps.get(key);
        return value == null ? def : Integer.parseInt(value.toString().trim(), 16);
    }
}
