package app.numberformat;

import chart.FormatContext;

/**
 * Turns an axis value into the label drawn on the axis.
 */
public interface LabelTextFormatter {
    String format(float value, FormatContext viewPortHandler);
}
