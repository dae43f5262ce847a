// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack): a plain view
// that draws the bars of the data it is given over a y grid, with the axis labels from the axes'
// formatters. It shows a window of the x range (set by setVisibleXRange / moveViewToX, dragged
// sideways by the user); a tap selects the nearest bar (when its data set allows highlighting),
// draws the marker view over it, and then runs the view's click listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * A single View, not the library's ViewGroup-based chart under BarLineChartBase. The right axis,
 * legend and description keep the app's settings but are never drawn, whereas the library draws
 * all three by default. There is also no pinch or double-tap zoom and no animation.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Only read through getAxisRight; onDraw never draws it. The library's bar chart draws an
     * enabled right axis with labels and grid by default.
     */
    private final YAxis axisRight = new YAxis();
    /**
     * onDraw never draws this. The library draws its description text in a corner of the chart by
     * default.
     */
    private final Description description = new Description();
    /**
     * onDraw never draws this either. The library draws a legend with one entry per data set by
     * default.
     */
    private final Legend legend = new Legend();
    /**
     * Nothing here offers animateX or animateY, so both phases stay at 1 and bars are always drawn
     * at full height.
     */
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private BarChartRenderer renderer;
    private MarkerView marker;
    private BarData data;
    private Highlight highlighted;

    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground;
    private boolean pinchZoom;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private int maxVisibleValueCount = 100;
    private float visibleXRangeMinimum = 0f;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** Left edge of the shown x window; NaN shows the start of the data. */
    private float viewLeftX = Float.NaN;

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat valueFormat = new DecimalFormat("###,###,##0.#");
    private final float gap;
    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean dragging;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new BarChartRenderer(this, animator, viewPortHandler);
        gap = 6f * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gridPaint.setStyle(Paint.Style.STROKE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    /** Redraws after the data's values changed; a selection made on the old values is dropped. */
    public void notifyDataSetChanged() {
        highlighted = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public BarChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Zooming is not offered by this chart, so these flags only record the app's choice. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** Bar values are written on the bars only while the data holds fewer entries than count. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMinimum = minXRange;
        visibleXRangeMaximum = maxXRange;
    }

    /** Scrolls the shown window so that it starts at x (as far as the data allows). */
    public void moveViewToX(float xValue) {
        viewLeftX = xValue;
        invalidate();
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    /** Sets the value window (x window and y range) and the pixel area it is drawn in. */
    private void computeWindow() {
        float fullMin = hasEntries() ? data.getXMin() - 0.5f : -0.5f;
        float fullMax = hasEntries() ? data.getXMax() + 0.5f : 0.5f;
        float width = Math.max(visibleXRangeMinimum, Math.min(fullMax - fullMin, visibleXRangeMaximum));
        float left = Float.isNaN(viewLeftX) ? fullMin : viewLeftX;
        left = Math.max(fullMin, Math.min(left, fullMax - width));

        float dataMin = hasEntries() ? data.getYMin() : 0f;
        float dataMax = hasEntries() ? data.getYMax() : 0f;
        float yMin = axisLeft.hasFixedMinimum() ? axisLeft.axisMinimum : Math.min(0f, dataMin);
        float yMax = axisLeft.hasFixedMaximum() ? axisLeft.axisMaximum : dataMax + 0.1f * Math.abs(dataMax - yMin);
        if (!(yMax > yMin)) {
            yMax = yMin + 1f;
        }
        viewPortHandler.setWindow(left, left + width, yMin, yMax);

        labelPaint.setTextSize(axisLeft.getTextSize());
        labelPaint.setTypeface(axisLeft.typeface);
        float labelWidth = Math.max(labelPaint.measureText(axisLeft.getLabel(yMin)),
                labelPaint.measureText(axisLeft.getLabel(yMax)));
        boolean labelsOutside = axisLeft.isEnabled() && axisLeft.labelPosition == 0;
        float bottomSpace = xAxis.isEnabled() ? xAxis.getTextSize() + 2 * gap : gap;
        viewPortHandler.contentRect.set(
                getPaddingLeft() + (labelsOutside ? labelWidth + 2 * gap : gap),
                getPaddingTop() + gap,
                getWidth() - getPaddingRight() - gap,
                getHeight() - getPaddingBottom() - bottomSpace);
    }

    /** A round step (1, 2, 5 times a power of ten) near the given one. */
    private static float niceStep(float rough) {
        if (!(rough > 0f) || Float.isInfinite(rough)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(rough)));
        double n = rough / magnitude;
        double nice = n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    private float pixelX(float x) {
        float[] p = {x, 0f};
        viewPortHandler.valuesToPixels(p);
        return p[0];
    }

    private float pixelY(float y) {
        float[] p = {0f, y};
        viewPortHandler.valuesToPixels(p);
        return p[1];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        computeWindow();
        RectF content = viewPortHandler.contentRect;
        float[] window = {viewPortHandler.pixelToValueX(content.left), viewPortHandler.pixelToValueX(content.right)};

        if (drawGridBackground) {
            fillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, fillPaint);
        }
        drawYAxis(canvas, content);
        drawXAxis(canvas, content, window[0], window[1]);
        if (renderer != null) {
            renderer.drawData(canvas);
        }
        drawValues(canvas, window[0], window[1]);
        drawHighlight(canvas);
    }

    private void drawYAxis(Canvas canvas, RectF content) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        float yMin = viewPortHandler.pixelToValueY(content.bottom);
        float yMax = viewPortHandler.pixelToValueY(content.top);
        float step = axisLeft.labelStep(niceStep((yMax - yMin) / 5f));
        gridPaint.setColor(axisLeft.gridColor);
        gridPaint.setPathEffect(axisLeft.gridDashPathEffect);
        labelPaint.setTextSize(axisLeft.getTextSize());
        labelPaint.setTypeface(axisLeft.typeface);
        labelPaint.setColor(Color.DKGRAY);
        boolean outside = axisLeft.labelPosition == 0;
        labelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v = (float) Math.ceil(yMin / step) * step; v <= yMax + step * 1e-3f; v += step) {
            float y = pixelY(v);
            if (axisLeft.drawGridLines) {
                canvas.drawLine(content.left, y, content.right, y, gridPaint);
            }
            String label = axisLeft.getLabel(v);
            if (outside) {
                canvas.drawText(label, content.left - gap, y + labelPaint.getTextSize() / 3f, labelPaint);
            } else {
                canvas.drawText(label, content.left + gap / 2f, y - gap / 2f, labelPaint);
            }
        }
        if (axisLeft.drawAxisLine) {
            linePaint.setColor(axisLeft.axisLineColor);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF content, float fromX, float toX) {
        if (!xAxis.isEnabled()) {
            return;
        }
        labelPaint.setTextSize(xAxis.getTextSize());
        labelPaint.setTypeface(xAxis.typeface);
        // As many labels as fit side by side: measured on the labels of the whole x units shown.
        float widest = 0f;
        for (float v = (float) Math.ceil(fromX); v <= toX && v < Math.ceil(fromX) + 100; v++) {
            widest = Math.max(widest, labelPaint.measureText(xAxis.getLabel(v)));
        }
        float fitting = Math.max(1f, (float) Math.floor(content.width() / (widest + 2 * gap)));
        float step = xAxis.labelStep(niceStep((toX - fromX) / fitting));
        gridPaint.setColor(xAxis.gridColor);
        gridPaint.setPathEffect(xAxis.gridDashPathEffect);
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        for (float v = (float) Math.ceil(fromX / step) * step; v <= toX; v += step) {
            float x = pixelX(v);
            if (xAxis.drawGridLines) {
                canvas.drawLine(x, content.top, x, content.bottom, gridPaint);
            }
            canvas.drawText(xAxis.getLabel(v), x, content.bottom + gap + labelPaint.getTextSize(), labelPaint);
        }
        if (xAxis.drawAxisLine) {
            linePaint.setColor(xAxis.axisLineColor);
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
        }
    }

    private void drawValues(Canvas canvas, float fromX, float toX) {
        if (!hasEntries() || data.getEntryCount() >= maxVisibleValueCount) {
            return;
        }
        labelPaint.setTextSize(data.getValueTextSize());
        labelPaint.setTypeface(data.getValueTypeface());
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount() && set.isDrawValuesEnabled(); i++) {
                BarEntry e = set.getEntry(i);
                if (e.x < fromX || e.x > toX) {
                    continue;
                }
                float top = pixelY(e.value);
                float y = drawValueAboveBar ? top - gap / 2f : top + labelPaint.getTextSize() + gap / 2f;
                canvas.drawText(valueFormat.format(e.value), pixelX(e.x), y, labelPaint);
            }
        }
    }

    /** The selected entry, or null when nothing is selected or it is gone from the data. */
    private BarEntry highlightedEntry() {
        if (highlighted == null || data == null) {
            return null;
        }
        IBarDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntry(i).x == highlighted.getX()) {
                return set.getEntry(i);
            }
        }
        return null;
    }

    private void drawHighlight(Canvas canvas) {
        BarEntry e = highlightedEntry();
        if (e == null) {
            return;
        }
        IBarDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        float half = data.getBarWidth() / 2f;
        float[] pts = {e.x - half, e.value, e.x + half, e.getBase()};
        viewPortHandler.valuesToPixels(pts);
        fillPaint.setColor(set.getHighLightColor());
        fillPaint.setAlpha(120);
        int saved = canvas.save();
        canvas.clipRect(viewPortHandler.contentRect);
        canvas.drawRect(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]), fillPaint);
        canvas.restoreToCount(saved);
        if (marker != null) {
            marker.refreshContent(e, highlighted);
            marker.draw(canvas, pixelX(e.x), pts[1]);
        }
    }

    /** Selects the bar nearest to the pixel column px, or clears the selection on a second tap. */
    private void selectAt(float px) {
        if (!hasEntries()) {
            return;
        }
        computeWindow();
        float xValue = viewPortHandler.pixelToValueX(px);
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float distance = Math.abs(set.getEntry(i).x - xValue);
                if (distance < best) {
                    best = distance;
                    nearest = set.isHighlightEnabled() ? new Highlight(set.getEntry(i).x, s) : null;
                }
            }
        }
        if (nearest != null && highlighted != null && highlighted.getX() == nearest.getX()
                && highlighted.getDataSetIndex() == nearest.getDataSetIndex()) {
            nearest = null;
        }
        highlighted = nearest;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // The window follows the finger only while it is down. After lift-off it stays
                // where the last move left it, with no deceleration as in the library's drag
                // handling.
                if (dragging) {
                    computeWindow();
                    viewLeftX = viewPortHandler.pixelToValueX(viewPortHandler.contentRect.left)
                            + (lastX - event.getX()) / viewPortHandler.pixelsPerX();
                    lastX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    selectAt(event.getX());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
