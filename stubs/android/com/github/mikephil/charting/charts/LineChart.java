// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not serve here.
// Only the members the app calls; it stores what it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public XAxis getXAxis() { return xAxis; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }

    public LineData getData() { return data; }
    public void setData(LineData data) { this.data = data; }

    public void notifyDataSetChanged() { }
    public void animateX(int durationMillis) { }
}
