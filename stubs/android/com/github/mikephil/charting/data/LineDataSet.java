// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not serve here.
// Only the members the app calls; it stores what it is given, and LineChart draws from that.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private List<Entry> values;
    private final String label;
    private int color;
    private float lineWidth;
    private float circleRadius;
    private float formLineWidth;
    private DashPathEffect formLineDashEffect;
    private float formSize;
    private float valueTextSize;
    private IFillFormatter fillFormatter;
    private Drawable fillDrawable;
    private int fillColor;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public String getLabel() { return label; }

    public List<Entry> getValues() { return values; }
    public void setValues(List<Entry> values) { this.values = values; }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    public void setCircleColor(int color) { }

    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { this.lineWidth = width; }

    public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float radius) { this.circleRadius = radius; }

    public float getFormLineWidth() { return formLineWidth; }
    public void setFormLineWidth(float width) { this.formLineWidth = width; }

    public DashPathEffect getFormLineDashEffect() { return formLineDashEffect; }
    public void setFormLineDashEffect(DashPathEffect effect) { this.formLineDashEffect = effect; }

    public float getFormSize() { return formSize; }
    public void setFormSize(float size) { this.formSize = size; }

    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float size) { this.valueTextSize = size; }

    public IFillFormatter getFillFormatter() { return fillFormatter; }
    public void setFillFormatter(IFillFormatter formatter) { this.fillFormatter = formatter; }

    public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { this.fillDrawable = drawable; }

    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { this.fillColor = color; }

    public void setDrawIcons(boolean enabled) { }
    public void setDrawValues(boolean enabled) { }
    public void setDrawCircleHole(boolean enabled) { }
    public void setDrawFilled(boolean enabled) { }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) { }
}
