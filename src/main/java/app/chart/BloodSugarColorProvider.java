/*
 * Bar data set that picks one of four colours per bar by comparing the entry value with the low,
 * normal and diabetes thresholds of a Condition. It uses the mg/dL threshold methods when unit is
 * MGDL and the plain getters otherwise.
 */
package app.chart;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BloodSugarColorProvider extends BarDataSet {

  /**
   * Thresholds come from a freshly built Condition. unit starts as null, and null takes the
   * non-MGDL branch.
   */
  public Condition condition = new Condition();
  public UnitBloodSugar unit;

  public BloodSugarColorProvider(List<BarEntry> entries, String label) {
    // The label argument is ignored; null is passed to the base class as the label.
    super(entries, null);
  }

  @Override
  public int getColor(int index) {
    if (unit == UnitBloodSugar.MGDL) {
      // Lower bounds are inclusive. A value exactly at the normal threshold falls into colour 2,
      // and one at the diabetes threshold falls into colour 3.
      if (entries.get(index).value < condition.toLowMgdL()) {
        return colors.get(0);
      } else if (entries.get(index).value >= condition.toLowMgdL() && entries.get(index).value < condition.toNormalMgdL()) {
        return colors.get(1);
      } else if (entries.get(index).value >= condition.toNormalMgdL() && entries.get(index).value < condition.toDiabetesMgdL()) {
        return colors.get(2);
      } else if (entries.get(index).value >= condition.toDiabetesMgdL()) {
        return colors.get(3);
      }
    } else {
      if (entries.get(index).value < condition.getLow()) {
        return colors.get(0);
      } else if (entries.get(index).value >= condition.getLow() && entries.get(index).value < condition.getNormal()) {
        return colors.get(1);
      } else if (entries.get(index).value >= condition.getNormal() && entries.get(index).value < condition.getDiabetes()) {
        return colors.get(2);
      } else if (entries.get(index).value >= condition.getDiabetes()) {
        return colors.get(3);
      }
    }
    // Reached only when the value or a compared threshold is NaN, since any other value falls into
    // one of the four ranges.
    return 0;
  }
}
