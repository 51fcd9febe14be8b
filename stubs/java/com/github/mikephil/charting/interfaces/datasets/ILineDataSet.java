package com.github.mikephil.charting.interfaces.datasets;

/** Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here). */
public interface ILineDataSet {
}
