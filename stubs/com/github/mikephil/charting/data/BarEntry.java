// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack): one bar at x
// of height value; the blood-pressure chart also carries the diastolic as the second value.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float value) {
        super(x, value);
    }

    public BarEntry(float x, float value, float secondValue) {
        super(x, value);
        this.secondValue = secondValue;
    }

    /** Where the bar starts: a single (unstacked) bar rises from zero. */
    public float getBase() {
        return 0f;
    }
}
