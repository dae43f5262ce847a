// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack): an axis: its
// range, label step, label formatter, grid and axis lines. The chart reads these when it draws.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public int axisLineColor = Color.GRAY;
    public int gridColor = Color.LTGRAY;
    public DashPathEffect gridDashPathEffect;
    /** The smallest step between two labels; 0 lets the chart choose. */
    public float granularity;
    public boolean granularityEnabled;
    /** Bounds fixed by the app; NaN (or a false custom flag with NaN) leaves them to the data. */
    public boolean customAxisMin;
    public boolean customAxisMax;
    public float axisMinimum = Float.NaN;
    public float axisMaximum = Float.NaN;
    public float axisRange;
    private ValueFormatter valueFormatter;
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.##");

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** Draws the grid lines dashed: lineLength on, spaceLength off, starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The label drawn for value: from the app's formatter, else the number itself. */
    public String getLabel(float value) {
        return valueFormatter != null ? valueFormatter.getAxisLabel(value, this) : defaultFormat.format(value);
    }

    /** The step between labels: at least the granularity when one is set. */
    public float labelStep(float roughStep) {
        return (granularityEnabled || granularity > 0f) ? Math.max(roughStep, granularity) : roughStep;
    }

    public boolean hasFixedMinimum() {
        return customAxisMin || !Float.isNaN(axisMinimum);
    }

    public boolean hasFixedMaximum() {
        return customAxisMax || !Float.isNaN(axisMaximum);
    }
}
