package unnamed;

import kotlin.ranges.RangesKt;

/** Range helpers of kotlin.ranges. */
public final class Ranges {
    private Ranges() {
    }

    /** The value coerced into min..max. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
