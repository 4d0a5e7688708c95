/*
 * Acts either as an index-to-label lookup or as a fixed-decimal number formatter, depending on
 * which constructor ran. The labels field holds a String[] in the first mode and a DecimalFormat
 * in the second, and format branches on its runtime type.
 */
package app.numberformat;

import java.text.DecimalFormat;

import chart.FormatContext;

public class IndexedLabelFormatter implements LabelTextFormatter, ValueTextFormatter {

    /**
     * The empty default means a formatter built with null labels returns an empty string for every
     * value.
     */
    public Object labels = new String[0];
    public int labelCount = 0;

    public IndexedLabelFormatter(String[] labels) {
        if (labels != null) {
            this.labels = labels;
            labelCount = labels.length;
        }
    }

    public IndexedLabelFormatter(int decimalPlace) {
        setDecimalPlaces(decimalPlace);
    }

    @Override
    public String format(float value, FormatContext viewPortHandler) {
        // Built with a number of decimal places, labels holds the DecimalFormat for the value.
        if (labels instanceof DecimalFormat) {
            return ((DecimalFormat) labels).format(value);
        }
        // A label is chosen only when rounding and truncation agree: 2.4 gives 2 both ways and
        // returns labels[2], but 2.6 rounds to 3 against 2 and returns "".
        int valueInt = Math.round(value);
        return (valueInt >= 0 && valueInt < labelCount && valueInt == (int) value) ? ((String[]) labels)[valueInt] : "";
    }

    /**
     * Replaces labels with a DecimalFormat, so every later format call uses the number branch
     * instead of the lookup.
     */
    public void setDecimalPlaces(int decimalPlace) {
        labelCount = decimalPlace;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < decimalPlace; i++) {
            if (i == 0)
                buffer.append(".");
            buffer.append("0");
        }

        labels = new DecimalFormat("###,###,###,##0" + buffer.toString());
    }
}
