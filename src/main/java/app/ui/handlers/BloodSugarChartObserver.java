/*
 * Rebuilds the blood sugar bar chart and the recent-history list each time the observed readings
 * list changes. Every emission restyles the chart from scratch: axes, fonts, a left axis scaled to
 * the largest reading in the current unit, a marker whose chart view reports clicks to analytics,
 * and a rounded-bar renderer. An empty list clears the chart and history and shows the empty
 * image. A non-empty list feeds its first five items to the history adapter and the whole list,
 * reversed, to the fragment's updateChart, then scrolls to the end. On both paths the selected
 * condition is pushed back to the view model.
 */
package app.ui.handlers;

import android.graphics.DashPathEffect;
import android.view.View;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.charts.BarChart;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.BloodSugarFragment;

import app.binding.HomeBinding;
import app.chart.BloodSugarAxisFormatter;
import app.chart.BloodSugarMarkerView;
import app.chart.DecimalValueFormatter;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import chartrender.RoundedBarRenderer;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import mathutil.NumberUtils;

import java.util.Iterator;
import java.util.List;

public final class BloodSugarChartObserver implements Observer {
    public final BloodSugarFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BloodSugarFragment bloodSugarFragment = fragment;
        // The emitted value must be a List of BloodSugar items; any other type fails the casts
        // below.
        List list = (List) obj;
        int i = BloodSugarFragment.initialPosition;
        View view = ((HomeBinding) bloodSugarFragment.getBinding()).content.ivEmpty;
        // 0 and 8 are View.VISIBLE and View.GONE, so the empty image shows only when there are no
        // readings.
        view.setVisibility(list.isEmpty() ? 0 : 8);
        BarChart barChart = ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart;
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().enabled = false;
        barChart.setPinchZoom(false);
        barChart.setScaleYEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setDrawGridBackground(false);
        XAxis xAxis = ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.typeface = bloodSugarFragment.getTypeface();
        xAxis.setTextSize(10.0f);
        xAxis.drawGridLines = false;
        xAxis.granularity = 1.0f;
        xAxis.granularityEnabled = true;
        // The fragment's bar data holder also serves as the x-axis label formatter; if it is not a
        // BloodSugarAxisFormatter this cast throws.
        xAxis.setValueFormatter((BloodSugarAxisFormatter) bloodSugarFragment.getBarDataHolder());
        xAxis.drawAxisLine = false;
        ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.setMaxVisibleValueCount(0);
        DecimalValueFormatter decimalValueFormatter = new DecimalValueFormatter();
        YAxis axisLeft = ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.getAxisLeft();
        UnitBloodSugar unit = bloodSugarFragment.getBloodSugarViewModel().getUnit().getValue();
        // An unset unit LiveData is treated as mg/dL, here and again for the history adapter
        // below.
        if (unit == null) {
            unit = UnitBloodSugar.MGDL;
        }
        // Highest reading in the selected unit, used as the left axis maximum.
        Float axisMax = null;
        // Scans every reading for the maximum in the chosen unit and rounds it up with
        // NumberUtils.roundUp. For readings of 95, 140 and 118 mg/dL the axis top is roundUp(140).
        // An empty list leaves axisMax null.
        if (unit == UnitBloodSugar.MGDL) {
            Iterator iterator = list.iterator();
            Float maxMgdl;
            if (!iterator.hasNext()) {
                maxMgdl = null;
            } else {
                float concentrationMgdL = ((BloodSugar) iterator.next()).getConcentrationMgdL();
                while (iterator.hasNext()) {
                    concentrationMgdL = Math.max(concentrationMgdL, ((BloodSugar) iterator.next()).getConcentrationMgdL());
                }
                maxMgdl = Float.valueOf(concentrationMgdL);
            }
            if (maxMgdl != null) {
                axisMax = Float.valueOf((float) NumberUtils.roundUp(maxMgdl));
            }
        } else {
            Iterator mmolIterator = list.iterator();
            Float maxMmol;
            if (!mmolIterator.hasNext()) {
                maxMmol = null;
            } else {
                float concentrationMMol = ((BloodSugar) mmolIterator.next()).getConcentrationMMol();
                while (mmolIterator.hasNext()) {
                    concentrationMMol = Math.max(concentrationMMol, ((BloodSugar) mmolIterator.next()).getConcentrationMMol());
                }
                maxMmol = Float.valueOf(concentrationMMol);
            }
            if (maxMmol != null) {
                axisMax = Float.valueOf((float) NumberUtils.roundUp(maxMmol));
            }
        }
        axisLeft.typeface = bloodSugarFragment.getTypeface();
        axisLeft.setTextSize(12.0f);
        axisLeft.setValueFormatter(decimalValueFormatter);
        axisLeft.labelPosition = 1;
        // Grid lines are dashed 7 units on and 10 off, with a phase of 1.
        axisLeft.gridDashPathEffect = new DashPathEffect(new float[]{7.0f, 10.0f}, 1.0f);
        axisLeft.customAxisMin = true;
        axisLeft.axisMinimum = 0.0f;
        // Setting the minimum recomputes the range from whatever maximum the axis already had; the
        // range is recomputed again once the new maximum is set below.
        axisLeft.axisRange = Math.abs(axisLeft.axisMaximum - 0.0f);
        if (axisMax == null) {
            // With no readings the axis top falls back to 200, whatever the unit.
            axisMax = Float.valueOf(200.0f);
        }
        float floatValue = axisMax.floatValue();
        axisLeft.customAxisMax = true;
        axisLeft.axisMaximum = floatValue;
        axisLeft.axisRange = Math.abs(floatValue - axisLeft.axisMinimum);
        axisLeft.axisLineColor = ContextCompat.getColor(bloodSugarFragment.requireContext(), android.R.color.transparent);
        YAxis axisRight = ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.getAxisRight();
        axisRight.enabled = false;
        ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.getLegend().enabled = false;
        BloodSugarMarkerView bloodSugarMarkerView = new BloodSugarMarkerView(bloodSugarFragment.requireContext());
        bloodSugarMarkerView.setChartView(((HomeBinding) bloodSugarFragment.getBinding()).content.barChart);
        // Taps on the marker's chart view go to BloodSugarChartClickListener, which logs the
        // analytics event.
        bloodSugarMarkerView.getChartView().setOnClickListener(new BloodSugarChartClickListener(bloodSugarFragment));
        ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.setMarker(bloodSugarMarkerView);
        RoundedBarRenderer renderer = new RoundedBarRenderer(((HomeBinding) bloodSugarFragment.getBinding()).content.barChart, ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.getAnimator(), ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.getViewPortHandler());
        renderer.rounded = true;
        renderer.radius = 12;
        ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.setRenderer(renderer);
        // In the empty case, both the chart and the history adapter get the empty list. The
        // viewport is limited to 5 x-units and moved to x = 1 (size 0 plus 1) before redrawing.
        if (list.isEmpty()) {
            EmptyList emptyList = EmptyList.INSTANCE;
            bloodSugarFragment.updateChart(emptyList);
            bloodSugarFragment.getHistoryAdapter().submitList(emptyList);
            ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.setVisibleXRangeMaximum(5.0f);
            ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.moveViewToX(((float) list.size()) + 1.0f);
            ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.invalidate();
            // The fragment's selected condition, if any, is handed back to the view model before
            // the viewport is set again.
            Condition condition = bloodSugarFragment.getSelectedCondition();
            if (condition != null) {
                bloodSugarFragment.getBloodSugarViewModel().selectCondition(condition);
            }
            ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.setVisibleXRangeMaximum(5.0f);
            ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.moveViewToX(((float) list.size()) + 1.0f);
            ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart.invalidate();
            return;
        }
        Condition activeCondition = bloodSugarFragment.getSelectedCondition();
        if (activeCondition != null) {
            bloodSugarFragment.getBloodSugarViewModel().selectCondition(activeCondition);
        }
        // The history list shows only the first five readings, in the list's own order, while the
        // chart below receives the whole list reversed.
        bloodSugarFragment.getHistoryAdapter().submitList(CollectionsKt.take(list, 5));
        UnitBloodSugar currentUnit = bloodSugarFragment.getBloodSugarViewModel().getUnit().getValue();
        if (currentUnit == null) {
            currentUnit = UnitBloodSugar.MGDL;
        }
        bloodSugarFragment.getHistoryAdapter().setUnit(currentUnit);
        bloodSugarFragment.updateChart(CollectionsKt.reversed(list));
        BarChart chart = ((HomeBinding) bloodSugarFragment.getBinding()).content.barChart;
        // After updateChart replaces the entries, the chart data must recompute its min and max,
        // or the new bars would be laid out with stale bounds.
        chart.getData().notifyDataChanged();
        // Between 1 and 5 bars are visible. Moving to x = list size scrolls to the end; with 8
        // readings the view moves to x = 8.
        chart.setVisibleXRange(1.0f, 5.0f);
        chart.moveViewToX((float) list.size());
    }

    public BloodSugarChartObserver(BloodSugarFragment bloodSugarFragment) {
        this.fragment = bloodSugarFragment;
    }
}
