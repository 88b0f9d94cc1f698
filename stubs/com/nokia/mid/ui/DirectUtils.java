// Stand-in for the Nokia UI API (com.nokia.mid.ui), which no registry serves:
// hands out a DirectGraphics that draws through MIDP 2.0's Graphics.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DirectUtils {

    public static DirectGraphics getDirectGraphics(final Graphics g) {
        return new DirectGraphics() {
            public void drawImage(Image img, int x, int y, int anchor, int manipulation) {
                int transform = (manipulation & FLIP_HORIZONTAL) != 0 ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE;
                g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), transform, x, y, anchor);
            }

            public void fillPolygon(int[] xs, int xOffset, int[] ys, int yOffset, int n, int argb) {
                g.setColor(argb & 0xFFFFFF);
                // fan of triangles from the first corner: enough for the convex shapes the game draws
                for (int i = 1; i + 1 < n; i++) {
                    g.fillTriangle(xs[xOffset], ys[yOffset], xs[xOffset + i], ys[yOffset + i],
                            xs[xOffset + i + 1], ys[yOffset + i + 1]);
                }
            }

            public void drawPolygon(int[] xs, int xOffset, int[] ys, int yOffset, int n, int argb) {
                g.setColor(argb & 0xFFFFFF);
                for (int i = 0; i < n; i++) {
                    int j = (i + 1) % n;
                    g.drawLine(xs[xOffset + i], ys[yOffset + i], xs[xOffset + j], ys[yOffset + j]);
                }
            }
        };
    }
}
