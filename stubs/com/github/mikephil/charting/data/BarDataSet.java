// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack): a list of bars
// with their colours; getColor(index) is what subclasses override to colour bar by bar.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    protected List<BarEntry> entries;
    protected List<Integer> colors = new ArrayList<>();
    protected final String label;
    private boolean highlightEnabled = true;
    private boolean drawValues = true;
    private int barShadowColor = Color.rgb(215, 215, 215);
    private int highLightColor = Color.BLACK;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    /**
     * Unlike MPAndroidChart, whose setValues also recomputes the set's value range, this stub only
     * swaps the list, and it turns a null list into an empty one.
     */
    public void setValues(List<BarEntry> values) {
        entries = values != null ? values : new ArrayList<>();
    }

    public List<BarEntry> getValues() {
        return entries;
    }

    public void setColors(int... colors) {
        this.colors = new ArrayList<>();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public BarEntry getEntry(int index) {
        return entries.get(index);
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** Whether the chart writes each bar's value on it. */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public int getBarShadowColor() {
        return barShadowColor;
    }

    public void setBarShadowColor(int color) {
        barShadowColor = color;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }
}
