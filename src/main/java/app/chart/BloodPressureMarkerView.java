/*
 * Chart marker popup that shows the highlighted entry's value and second value on two lines,
 * labelled SYS and DIA, and draws the popup centred above the touched point. The value is
 * formatted locally as a whole number. The second value goes through the formatter given to the
 * constructor.
 */
package app.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

@SuppressLint("ViewConstructor")
public class BloodPressureMarkerView extends MarkerView {
  public final TextView mQchTv;
  public final DecimalFormat mFormat;
  public final ValueFormatter valueFormatter;

  public BloodPressureMarkerView(Context context, ValueFormatter valueFormatter) {
    super(context, R.layout.custom_marker_view);
    this.valueFormatter = valueFormatter;

    mQchTv = findViewById(R.id.tvContent);
    // The "###" pattern has no fraction digits, so 128.6 is shown as 129.
    mFormat = new DecimalFormat("###");
  }

  // callbacks everytime the MarkerView is redrawn, can be used to update the
  // content (user-interface)
  @Override
  public void refreshContent(Entry e, Highlight highlight) {
    // The axis argument is passed as null, so the supplied formatter must not rely on it.
    mQchTv.setText(String.format("SYS: %s\nDIA: %s", mFormat.format(e.getValue()), valueFormatter.getAxisLabel(e.getSecondValue(), null)));

    // The text is set before the super call, so the base class measures and lays out the updated
    // content.
    super.refreshContent(e, highlight);
  }

  @Override
  public MPPointF getOffset() {
    // Minus half the width and minus the full height place the popup's bottom centre on the point;
    // a 200 by 80 px view gets offset (-100, -80).
    return new MPPointF(-(getWidth() / 2), -getHeight());
  }
}
