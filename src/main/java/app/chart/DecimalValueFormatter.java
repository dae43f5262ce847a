package app.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class DecimalValueFormatter extends ValueFormatter {
    public DecimalFormat mFormat;

    /**
     * Constructor that allows to specify the number of decimals this
     * formatter uses.
     * @param decimals
     */
    public DecimalValueFormatter(int decimals) {
        super();
        setDecimalPlaces(decimals);
    }

    /**
     * Constructor.
     */
    public DecimalValueFormatter() {
        super();
        // Pads whole numbers to at least two digits with no fraction, e.g. 5 formats as "05".
        mFormat = new DecimalFormat("###,###,###,##00");
    }
    /**
     * Set the number of decimal digits to use.
     * @param decimals
     */
    public void setDecimalPlaces(int decimals) {
        // Builds the fraction part: decimals 2 gives ".00", so 3.14159 shows as "3.14"; zero or
        // negative adds nothing.
        StringBuffer b = new StringBuffer();
        for (int i = 0;i< decimals;i++){
            if (i==0)
                b.append(".");
            b.append("0");
        }

        mFormat = new DecimalFormat("###,###,###,##0"+b.toString());

    }
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return mFormat.format(value);
    }
}
