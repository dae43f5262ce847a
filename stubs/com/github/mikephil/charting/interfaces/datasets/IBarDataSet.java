// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack): what the chart
// reads from a set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntry(int index);

    /** The fill colour of the bar at index. */
    int getColor(int index);

    boolean isHighlightEnabled();

    boolean isDrawValuesEnabled();

    int getBarShadowColor();

    int getHighLightColor();
}
