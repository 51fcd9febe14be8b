package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here). */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
