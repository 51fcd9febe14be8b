package com.github.mikephil.charting.components;

/** Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here). */
public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) { }
}
