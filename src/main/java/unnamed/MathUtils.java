/*
 * Static arithmetic helpers, plus an identity mapping that implements or1.
 */
package unnamed;

public final class MathUtils implements or1 {
    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static float lerp(float value, float origin, float factor, float shift) {
        return ((value - origin) * factor) + shift;
    }

    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        // The multiplication happens before the division, so truncation occurs once, e.g. value 7,
        // 3/2 and offset 1 give 1 + 21/2 = 11.
        return offset + ((value * numerator) / denominator);
    }

    @Override
    public double c(double value) {
        return value;
    }
}
