// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart is not served).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
