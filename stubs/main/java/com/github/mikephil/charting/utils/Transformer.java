/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.Transformer), which no registry
 * here serves: the value-to-pixel transform of an axis; only its type is used.
 */
package com.github.mikephil.charting.utils;

public class Transformer {
}
