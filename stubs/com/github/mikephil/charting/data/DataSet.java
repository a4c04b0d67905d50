// Stand-in for com.github.mikephil.charting.data.DataSet (MPAndroidChart is not served): keeps
// the entries, label, colour and value-drawing flag.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> mEntries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawValues = true;

    public DataSet(List<T> entries, String label) {
        // A null list is kept as it is, so counting entries later throws; MPAndroidChart puts an
        // empty list in its place.
        this.mEntries = entries;
        this.label = label;
    }

    public List<T> getEntries() { return mEntries; }

    public int getEntryCount() { return mEntries.size(); }

    public T getEntryForIndex(int index) { return mEntries.get(index); }

    public String getLabel() { return label; }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }
}
