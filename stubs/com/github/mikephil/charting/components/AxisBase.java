// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart is not served).
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    private boolean enabled = true;
    private Float min, max;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    /** The fixed lower end, or NaN when the data sets it. */
    public float getAxisMinimum() { return min == null ? Float.NaN : min; }

    public void setAxisMinimum(float min) { this.min = min; }

    public float getAxisMaximum() { return max == null ? Float.NaN : max; }

    public void setAxisMaximum(float max) { this.max = max; }
}
