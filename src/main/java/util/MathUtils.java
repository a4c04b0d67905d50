package util;

import kotlin.math.MathKt;

/**
 * Stands for kotlin.math's rounding, as the ball predictor calls it, and for the float-to-int
 * bound it passes to Random.nextInt.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    // Random.nextInt needs a positive bound, so anything below 1 becomes 1.
    public static int toIntBound(float value) {
        return Math.max(1, (int) value);
    }
}
