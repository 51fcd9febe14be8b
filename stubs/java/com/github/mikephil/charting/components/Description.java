package com.github.mikephil.charting.components;

/** Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here). */
public class Description extends ComponentBase {
}
