/*
 * Formats chart values as grouped numbers with a fixed count of fraction digits, set once in the
 * constructor; the viewport context passed to format is ignored.
 */
package app.numberformat;

import java.text.DecimalFormat;

import chart.FormatContext;

/**
 * 格式化数字
 */
public class DecimalValueFormatter implements ValueTextFormatter {

    public DecimalFormat format;
    public int decimalPlaces = 0;

    public DecimalValueFormatter(int decimalCount) {
        decimalPlaces = decimalCount;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < decimalCount; i++) {
            if (i == 0)
                buffer.append(".");
            buffer.append("0");
        }
        // For decimalCount 2 the pattern ends in ##0.00, so 1234.5 prints as 1,234.50; zero or a
        // negative count adds no point and rounds to a whole number.
        format = new DecimalFormat("###,###,###,##0" + buffer.toString());
    }

    @Override
    public String format(float value, FormatContext viewPortHandler) {
        return format.format(value);
    }
}
