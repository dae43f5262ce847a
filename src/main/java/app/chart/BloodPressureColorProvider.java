/*
 * Bar data set that colours each bar by comparing the entry's value and second value against fixed
 * thresholds and picking one of six configured colours. The colours list must therefore hold at
 * least six entries.
 */
package app.chart;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BloodPressureColorProvider extends BarDataSet {


	public BloodPressureColorProvider(List<BarEntry> entries, String label) {
		super(entries, label);
	}


	@Override
	public int getColor(int index) {
		// Branches are tested in order and the first match wins. A second value under 60 gives
		// colour 0 even when the value is 150. Value 125 with second 70 skips branch two (value
		// not under 120) and matches branch three, giving colour 2. Value 135 with second 70 gives
		// colour 3.
		if ((entries.get(index).value < 90)
				|| (entries.get(index).getSecondValue() < 60)) {
			return colors.get(0);
		} else if (entries.get(index).value >= 90 && entries.get(index).value < 120 && entries.get(index).getSecondValue() >= 60 && entries.get(index).getSecondValue() < 80) {
			return colors.get(1);
		} else if (entries.get(index).value >= 120 && entries.get(index).value < 130 && entries.get(index).getSecondValue() >= 60 && entries.get(index).getSecondValue() < 80) {
			return colors.get(2);
		} else if ((entries.get(index).value >= 130 && entries.get(index).value < 140) || (entries.get(index).getSecondValue() >= 80 && entries.get(index).getSecondValue() < 90)) {
			return colors.get(3);
		} else if ((entries.get(index).value >= 140 && entries.get(index).value < 181) || (entries.get(index).getSecondValue() >= 90 && entries.get(index).getSecondValue() < 121)) {
			return colors.get(4);
		} else if ((entries.get(index).value > 180) || (entries.get(index).getSecondValue() > 120)) {
			return colors.get(5);
		}
		// Any pair of real numbers matches one branch above, so only a NaN value or second value
		// reaches this line and gets 0.
		return 0;
	}
}
