/*
 * Stand-in for LWUIT's Resources (no registry serves LWUIT). It reads a theme file in a plain text
 * form: a line "theme NAME" starts a theme, "key=value" lines give its properties, and lines that
 * are blank or start with '#' are skipped.
 */
package com.sun.lwuit.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This stub holds only themes; LWUIT's Resources also serves images, fonts and localization
 * bundles from its binary resource format, none of which is read here.
 */
public class Resources {

    private final Vector themeNames = new Vector();
    private final Hashtable themes = new Hashtable();

    private Resources(String text) {
        Hashtable theme = null;
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = text.substring(start, end).trim();
            start = end + 1;
            int eq = line.indexOf('=');
            if (line.length() == 0 || line.startsWith("#")) {
                continue;
            } else if (line.startsWith("theme ")) {
                theme = new Hashtable();
                String name = line.substring(6).trim();
                themeNames.addElement(name);
                themes.put(name, theme);
            } else if (eq > 0 && theme != null) {
                theme.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
    }

    public static Resources open(String name) throws IOException {
        InputStream in = Resources.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("No resource " + name);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[512];
            for (int n = in.read(buf); n > 0; n = in.read(buf)) {
                out.write(buf, 0, n);
            }
            return new Resources(new String(out.toByteArray(), "UTF-8"));
        } finally {
            in.close();
        }
    }

    public String[] getThemeResourceNames() {
        String[] names = new String[themeNames.size()];
        themeNames.copyInto(names);
        return names;
    }

    public Hashtable getTheme(String name) {
        return (Hashtable) themes.get(name);
    }
}
