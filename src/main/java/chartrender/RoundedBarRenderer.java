/*
 * Paints a bar chart's bars as rounded or square rectangles instead of the library's default fill.
 * drawDataSet fills a new BarBuffer from the data set, using the chart's bar width and the
 * animator's two phases. It then walks the vertices four at a time, drawing the shadow first and
 * then the bar in the data set's colour for that index.
 */
package chartrender;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.chart2.BarBuffer;

/**
 * Draws each bar with rounded corners of radius pixels (square corners when rounded is false).
 * The bar outlines come from BarBuffer: four values per bar, left, top, right, bottom.
 */
public class RoundedBarRenderer extends BarChartRenderer {
    public boolean rounded = true;
    /**
     * Used for both corner radii in pixels; at 0, a rounded bar still comes out with square
     * corners.
     */
    public int radius = 0;

    public RoundedBarRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        BarBuffer buffer = new BarBuffer(dataSet.getEntryCount() * 4, 1, false);
        buffer.barWidth = mChart.getData().getBarWidth();
        buffer.valueScale = mAnimator.getPhaseX();
        buffer.heightScale = mAnimator.getPhaseY();
        buffer.drawBars(dataSet);
        // Only the share of entries revealed by the X animation is drawn: 10 entries at phase 0.35
        // give ceil(3.5) = 4 bars, read from vertices 0 to 15.
        int bars = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        for (int i = 0; i < bars; i++) {
            float[] v = buffer.vertices;
            RectF bar = barRect(v[i * 4], v[i * 4 + 1], v[i * 4 + 2], v[i * 4 + 3]);
            drawShadow(c, dataSet, bar);
            mRenderPaint.setColor(dataSet.getColor(i));
            if (rounded) {
                c.drawRoundRect(bar, radius, radius, mRenderPaint);
            } else {
                c.drawRect(bar, mRenderPaint);
            }
        }
    }
}
