// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not serve here.
// Only the members the app calls; it stores what it is given, and LineChart draws from that.
package com.github.mikephil.charting.components;

public class LimitLine {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    private final float limit;
    private final String label;
    private float lineWidth;
    private float textSize;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() { return limit; }
    public String getLabel() { return label; }

    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { this.lineWidth = width; }

    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { this.textSize = size; }

    public LimitLabelPosition getLabelPosition() { return labelPosition; }
    public void setLabelPosition(LimitLabelPosition position) { this.labelPosition = position; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) { }
}
