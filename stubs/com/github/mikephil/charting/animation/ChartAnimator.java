// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack): the share of
// the data drawn along x and of each bar's height; no animation is started, so both stay whole.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
