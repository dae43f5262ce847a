// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack): one chart
// point: its x, its value, and an optional second value (NaN when there is none).
package com.github.mikephil.charting.data;

public class Entry {
    public float x;
    public float value;
    protected float secondValue = Float.NaN;

    public Entry(float x, float value) {
        this.x = x;
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public float getSecondValue() {
        return secondValue;
    }
}
