// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack): a y axis;
// labelPosition 0 puts its labels beside the chart area, 1 inside it.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public int labelPosition;
}
