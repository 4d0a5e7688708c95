/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.ValueFormatter), which no
 * registry here serves: the base of the formatters that turn values into text.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
}
