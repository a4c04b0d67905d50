// Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart is not served): each
// entry is drawn as a plain bar in its data set's colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Each entry becomes a filled bar 0.8 x-units wide, and no value labels are drawn, unlike
 * MPAndroidChart, which labels bars unless setDrawValues(false) is called.
 */
public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set, int index, float x0, float y0, float minX, float sx, float sy) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getColor());
        float half = Math.max(1f, sx * 0.4f);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = x0 + (e.getX() - minX) * sx;
            canvas.drawRect(x - half, y0 - e.getY() * sy, x + half, y0, paint);
        }
    }
}
