// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack): a point in
// pixels; marker views return one as the offset from the point they mark.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
