// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not serve here.
// Only the members the app calls; it stores what it is given, and LineChart draws from that.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class YAxis extends ComponentBase {
    private final List<LimitLine> limitLines = new ArrayList<>();
    private int textColor;
    private boolean drawLimitLinesBehindData;
    private float axisMinimum;

    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { this.textColor = color; }

    public boolean isDrawLimitLinesBehindDataEnabled() { return drawLimitLinesBehindData; }
    public void setDrawLimitLinesBehindData(boolean enabled) { this.drawLimitLinesBehindData = enabled; }

    public void addLimitLine(LimitLine line) { limitLines.add(line); }
    public List<LimitLine> getLimitLines() { return limitLines; }

    public float getAxisMinimum() { return axisMinimum; }
}
