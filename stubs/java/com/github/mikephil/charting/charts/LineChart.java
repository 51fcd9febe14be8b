/*
 * Unlike MPAndroidChart's chart, the highlight, scale, pinch-zoom, offset and no-data-text setters
 * have empty bodies, so none of those settings is kept or has any effect.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

/** Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a plain view that keeps its axes and the data it is given; it draws no chart. */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }

    public void setData(LineData data) {
        this.data = data;
    }

    public void setHighlightPerTapEnabled(boolean enabled) { }
    public void setHighlightPerDragEnabled(boolean enabled) { }
    public void setScaleXEnabled(boolean enabled) { }
    public void setScaleYEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void setExtraOffsets(float left, float top, float right, float bottom) { }
    public void setNoDataText(String text) { }
    public void setNoDataTextTypeface(Typeface typeface) { }
    public void setNoDataTextColor(int color) { }
}
