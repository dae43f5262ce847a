/*
 * Chart marker popup for blood sugar that shows the highlighted entry's value as plain text, drawn
 * centred above the touched point.
 */
package app.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

@SuppressLint("ViewConstructor")
public class BloodSugarMarkerView extends MarkerView {

  public final TextView typeText;

  public BloodSugarMarkerView(Context context) {
    super(context, R.layout.custom_marker_view_blood_sugar);
    TextView mQchTv = findViewById(R.id.tvContent);
    typeText = findViewById(R.id.tvType);
  }

  // callbacks everytime the MarkerView is redrawn, can be used to update the
  // content (user-interface)
  @SuppressLint("SetTextI18n")
  @Override
  public void refreshContent(Entry e, Highlight highlight) {
    // Float.toString prints the full float form, so 5 shows as "5.0", and values below 0.001 or
    // from 10^7 up use exponent notation.
    typeText.setText(Float.toString(e.getValue()));
    super.refreshContent(e, highlight);
  }

  @Override
  public MPPointF getOffset() {
    // Shifts the popup left by half its width and up by its full height, so its bottom centre sits
    // on the highlighted point.
    return new MPPointF(-(getWidth() / 2), -getHeight());
  }
}
