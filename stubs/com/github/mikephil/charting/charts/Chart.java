// Stand-in for com.github.mikephil.charting.charts.Chart (MPAndroidChart is not served): keeps the
// data and the settings the app makes, and draws the data plainly inside the axis range (lines or
// bars, by the subclass), with the description at the bottom right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Description description = new Description();
    /**
     * The touch and pinch-zoom flags are only stored, and this stub handles no gestures, while
     * MPAndroidChart pans, zooms and highlights on touch by default.
     */
    private boolean touchEnabled = true, pinchZoom, drawGridBackground = true;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() { return mData; }

    public void setData(T data) { mData = data; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Description getDescription() { return description; }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isPinchZoomEnabled() { return pinchZoom; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /** No animation here: the chart is drawn in full at once. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) { invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), pad = 8f;
        if (drawGridBackground) canvas.drawColor(Color.rgb(240, 240, 240));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.GRAY);
        canvas.drawLine(pad, h - pad, w - pad, h - pad, paint);
        canvas.drawLine(pad, pad, pad, h - pad, paint);
        if (mData != null) {
            // The y scale always runs from 0 to the largest y value, and the flags and limits of
            // the left and right y axes are never read, whereas MPAndroidChart fits each y axis to
            // its own settings and data.
            float minX = xAxis.getAxisMinimum(), maxX = xAxis.getAxisMaximum(), maxY = 0f;
            float dataMinX = Float.MAX_VALUE, dataMaxX = -Float.MAX_VALUE;
            for (IDataSet<? extends Entry> set : mData.getDataSets())
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    maxY = Math.max(maxY, e.getY());
                    dataMinX = Math.min(dataMinX, e.getX());
                    dataMaxX = Math.max(dataMaxX, e.getX());
                }
            if (Float.isNaN(minX)) minX = dataMinX == Float.MAX_VALUE ? 0f : dataMinX;
            if (Float.isNaN(maxX)) maxX = dataMaxX == -Float.MAX_VALUE ? 1f : dataMaxX;
            if (maxX <= minX) maxX = minX + 1f;
            if (maxY <= 0f) maxY = 1f;
            float sx = (w - 2 * pad) / (maxX - minX), sy = (h - 2 * pad) / maxY;
            int index = 0;
            for (IDataSet<? extends Entry> set : mData.getDataSets()) drawDataSet(canvas, set, index++, pad, h - pad, minX, sx, sy);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), w - pad, h - pad - 2f, paint);
    }

    /** Draws one data set; x0/y0 is the origin on screen, sx/sy the scale. */
    protected abstract void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set, int index, float x0, float y0, float minX, float sx, float sy);
}
