/* Stand-in for LWUIT's Image (no registry serves LWUIT): wraps an lcdui image. */
package com.sun.lwuit;

import java.io.IOException;

public class Image {

    final javax.microedition.lcdui.Image image;

    private Image(javax.microedition.lcdui.Image image) {
        this.image = image;
    }

    /** Loads a resource of the MIDlet's jar; IOException when it is missing. */
    public static Image createImage(String name) throws IOException {
        return new Image(javax.microedition.lcdui.Image.createImage(name));
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    /** A copy resized to width x height by picking the nearest pixel. */
    public Image scaled(int width, int height) {
        int w = image.getWidth(), h = image.getHeight();
        int[] src = new int[w * h];
        image.getRGB(src, 0, w, 0, 0, w, h);
        int[] dst = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                dst[y * width + x] = src[(y * h / height) * w + x * w / width];
            }
        }
        return new Image(javax.microedition.lcdui.Image.createRGBImage(dst, width, height, true));
    }
}
