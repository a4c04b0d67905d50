// Stand-in for com.github.mikephil.charting.animation.Easing (MPAndroidChart is not served).
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;
}
