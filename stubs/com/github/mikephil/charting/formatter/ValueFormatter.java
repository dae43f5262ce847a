// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack), 3.1 style:
// turns an axis value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    /** The label for value on axis (axis may be null when called outside an axis). */
    public abstract String getAxisLabel(float value, AxisBase axis);
}
