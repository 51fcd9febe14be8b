package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/** Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): styling is accepted and not drawn. */
public abstract class ComponentBase {
    public void setEnabled(boolean enabled) { }
    public void setTypeface(Typeface typeface) { }
    public void setTextColor(int color) { }
    public void setTextSize(float size) { }
}
