// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart is not served):
// each data set is drawn as a plain polyline in its colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set, int index, float x0, float y0, float minX, float sx, float sy) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(((ILineDataSet) set).getLineWidth() * getResources().getDisplayMetrics().density);
        // Only straight segments are drawn, and a set with one entry draws nothing; circles and
        // value labels never appear, though MPAndroidChart draws both by default.
        for (int i = 1; i < set.getEntryCount(); i++) {
            Entry a = set.getEntryForIndex(i - 1), b = set.getEntryForIndex(i);
            canvas.drawLine(x0 + (a.getX() - minX) * sx, y0 - a.getY() * sy, x0 + (b.getX() - minX) * sx, y0 - b.getY() * sy, paint);
        }
    }
}
