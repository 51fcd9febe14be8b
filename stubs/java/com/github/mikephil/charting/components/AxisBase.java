/*
 * Range, granularity and formatter are dropped too; MPAndroidChart uses them for scale and labels.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): styling is accepted and not drawn. */
public abstract class AxisBase extends ComponentBase {
    public void setGridColor(int color) { }
    public void setGridLineWidth(float width) { }
    public void setDrawGridLines(boolean enabled) { }
    public void setDrawAxisLine(boolean enabled) { }
    public void setAxisLineColor(int color) { }
    public void setAxisLineWidth(float width) { }
    public void setDrawLabels(boolean enabled) { }
    public void setAxisMinimum(float min) { }
    public void setAxisMaximum(float max) { }
    public void setGranularity(float granularity) { }
    public void setValueFormatter(IAxisValueFormatter formatter) { }
}
