// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not serve here.
// Only the members the app calls; it draws the first data set's line and the left axis's limit lines, nothing more.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.Collections;
import java.util.List;

public class LineChart extends View {
    private static final int LIMIT_LINE_COLOR = Color.rgb(237, 91, 91);
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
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
    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() { invalidate(); }
    public void animateX(int durationMillis) { }

    /**
     * Scales x from the smallest to the largest x of the points, and y from the smallest to the
     * largest of the points and the limit lines, into the view less its padding and a margin.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineDataSet set = data == null || data.getDataSetCount() == 0 ? null : (LineDataSet) data.getDataSetByIndex(0);
        List<Entry> points = set == null ? Collections.emptyList() : set.getValues();
        List<LimitLine> limits = axisLeft.getLimitLines();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : points) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        for (LimitLine l : limits) {
            minY = Math.min(minY, l.getLimit());
            maxY = Math.max(maxY, l.getLimit());
        }
        if (minY > maxY) return;
        float density = getResources().getDisplayMetrics().density;
        float margin = 16 * density;
        float left = getPaddingLeft() + margin, right = getWidth() - getPaddingRight() - margin;
        float top = getPaddingTop() + margin, bottom = getHeight() - getPaddingBottom() - margin;
        float spanX = maxX - minX, spanY = maxY - minY;

        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, limits, left, right, top, bottom, minY, spanY, density);
        if (points.size() > 1) {
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                Entry e = points.get(i);
                float x = scale(e.getX(), minX, spanX, left, right), y = scale(e.getY(), minY, spanY, bottom, top);
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
        }
        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, limits, left, right, top, bottom, minY, spanY, density);
    }

    private void drawLimitLines(Canvas canvas, List<LimitLine> limits, float left, float right, float top, float bottom,
                                float minY, float spanY, float density) {
        paint.setColor(LIMIT_LINE_COLOR);
        for (LimitLine l : limits) {
            float y = scale(l.getLimit(), minY, spanY, bottom, top);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(l.getLineWidth() * density);
            canvas.drawLine(left, y, right, y, paint);

            String position = l.getLabelPosition().name();
            boolean atRight = position.startsWith("RIGHT");
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(l.getTextSize() * density);
            paint.setTextAlign(atRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float gap = l.getLineWidth() * density / 2 + 2 * density;
            canvas.drawText(l.getLabel(), atRight ? right : left,
                    position.endsWith("TOP") ? y - gap : y + gap + paint.getTextSize(), paint);
        }
    }

    /** Maps value from [min, min + span] onto [from, to]; a range of one value goes to the middle. */
    private static float scale(float value, float min, float span, float from, float to) {
        return span == 0 ? (from + to) / 2 : from + (value - min) / span * (to - from);
    }
}
