/*
 * Stand-in for MPAndroidChart's Highlight: a value marked on a chart (this stand-in marks none).
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
