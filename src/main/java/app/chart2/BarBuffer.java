/*
 * Turns bar-chart entries into rectangle coordinates: drawBars walks the data set and calls
 * addVertex once per entry to append left, top, right and base into vertices, then resets
 * writeIndex so the next pass starts writing from the beginning.
 */
package app.chart2;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public int writeIndex = 0;
    public float valueScale = 1.0f;
    public float heightScale = 1.0f;
    public final float[] vertices;
    public boolean enabled = false;
    public boolean reversed = false;

    /** O largura das barras */
    public float barWidth = 1.0f;

    public BarBuffer(int size, int count, boolean enabled) {
        this.writeIndex = 0;
        vertices = new float[size];
        this.enabled = false;
        this.reversed = false;
        this.barWidth = 1f;
        this.enabled = enabled;
    }

    public void addVertex(float x1, float y1, float x2, float y2) {
        float[] vertices_ = vertices;

        vertices_[writeIndex++] = x1;
        vertices_[writeIndex++] = y1;
        vertices_[writeIndex++] = x2;
        vertices_[writeIndex++] = y2;
    }

    public void drawBars(IBarDataSet dataSet) {
        // The float product allows partial counts: 10 entries at valueScale 0.55 give a limit of
        // 5.5, so indices 0 to 5 (six bars) are written, which needs 24 floats in vertices.
        float limit = dataSet.getEntryCount() * valueScale;

        float half = barWidth / 2f;

        for (int i = 0; i < limit; i++) {

            BarEntry entry = dataSet.getEntry(i);

            if (entry == null)
                continue;

            float x = entry.x;
            float y = entry.value;

            float base = entry.getBase();

            // With barWidth 0.8, a bar at x 3 spans from 2.6 to 3.4.
            float left = x - half;
            float right = x + half;

            // Values on the wrong side of zero for the current direction are clamped to zero
            if (reversed ? !(y <= 0) : !(y >= 0)) {
                y = 0.0f;
            }
            // Scaling applies to positive heights only, so reversed-mode bars, already clamped to
            // zero or below, keep their raw value.
            if (y > 0)
                y *= heightScale;

            addVertex(left, y, right, base);
        }
        writeIndex = 0;
    }
}
