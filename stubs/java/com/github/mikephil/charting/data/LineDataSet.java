package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): keeps its entries and label; styling is accepted and not drawn. */
public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) { }
    public void setDrawValues(boolean enabled) { }
    public void setCircleRadius(float radius) { }
    public void setCircleColors(List<Integer> colors) { }
    public void setDrawCircleHole(boolean enabled) { }
    public void setDrawCircles(boolean enabled) { }
    public void setDrawFilled(boolean enabled) { }
    public void setFillColor(int color) { }
}
