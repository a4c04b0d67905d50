// Stand-in for com.github.mikephil.charting.data.BarEntry (MPAndroidChart is not served).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
