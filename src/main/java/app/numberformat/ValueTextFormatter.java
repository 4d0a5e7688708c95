package app.numberformat;

import chart.FormatContext;

/**
 * Turns a chart value into the text drawn beside it.
 */
public interface ValueTextFormatter {
    String format(float value, FormatContext viewPortHandler);
}
