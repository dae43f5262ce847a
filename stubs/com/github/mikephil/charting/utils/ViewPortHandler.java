// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack): the chart's
// drawing area and the value window shown in it, mapping chart values to pixels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    /** The area the bars and grid are drawn in, in pixels. */
    public final RectF contentRect = new RectF();
    float minX, maxX, minY, maxY = 1f;

    /** Sets the value window that the content area shows. */
    public void setWindow(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    /** Turns pairs of (x, y) values into pixel positions, in place. */
    public void valuesToPixels(float[] pts) {
        float sx = contentRect.width() / (maxX - minX);
        float sy = contentRect.height() / (maxY - minY);
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = contentRect.left + (pts[i] - minX) * sx;
            pts[i + 1] = contentRect.bottom - (pts[i + 1] - minY) * sy;
        }
    }

    /** The chart x value at a pixel column. */
    public float pixelToValueX(float px) {
        return minX + (px - contentRect.left) * (maxX - minX) / contentRect.width();
    }

    /** The chart y value at a pixel row. */
    public float pixelToValueY(float py) {
        return minY + (contentRect.bottom - py) * (maxY - minY) / contentRect.height();
    }

    /** How many pixels one x unit spans. */
    public float pixelsPerX() {
        return contentRect.width() / (maxX - minX);
    }
}
