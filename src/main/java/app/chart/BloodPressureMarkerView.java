package app.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import components.BaseMarkerView;
import data.ChartEntry;
import formatter.AxisLabelFormatter;
import highlight.HighlightInfo;
import utils.PointOffset;

import java.text.DecimalFormat;

@SuppressLint("ViewConstructor")
public class BloodPressureMarkerView extends BaseMarkerView {
  public final TextView mQchTv;
  public final DecimalFormat mFormat;
  public final AxisLabelFormatter valueFormatter;

  public BloodPressureMarkerView(Context context, AxisLabelFormatter valueFormatter) {
    super(context, R.layout.custom_marker_view);
    this.valueFormatter = valueFormatter;

    mQchTv = findViewById(R.id.tvContent);
    // "###" rounds the first value to a whole number, e.g. 119.6 shows as "120"; the second value
    // goes through the supplied formatter with a null axis.
    mFormat = new DecimalFormat("###");
  }

  // callbacks everytime the MarkerView is redrawn, can be used to update the
  // content (user-interface)
  @Override
  public void refreshContent(ChartEntry e, HighlightInfo highlight) {
    mQchTv.setText(String.format("SYS: %s\nDIA: %s", mFormat.format(e.getValue()), valueFormatter.formatValue(e.getSecondValue(), null)));

    super.refreshContent(e, highlight);
  }

  @Override
  public PointOffset getOffset() {
    // Shifts the marker left by half its width and up by its full height, centering it above the
    // point.
    return new PointOffset(-(getWidth() / 2), -getHeight());
  }
}
