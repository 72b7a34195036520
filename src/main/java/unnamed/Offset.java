/*
 * A two-float offset packed into one long, with the x bits in the upper half and the y bits in the
 * lower half. Static helpers work on the raw long: a rebuilds it from a mask, c gives the length,
 * d subtracts, e adds, f scales, b compares bits and g formats. Instances wrap one packed value,
 * and equals, hashCode and toString rely on the same bits and on g.
 */
package unnamed;

@nl3
public final class Offset {
    // x in the upper 32 bits, y in the lower 32 bits
    public final long a;

    public Offset(long a) {
        this.a = a;
    }

    /**
     * Bit 0 of mask keeps x, otherwise x becomes 0; bit 1 keeps y, otherwise y comes from the
     * argument. With y 5, mask 1 turns (3, 4) into (3, 5), and mask 0 gives (0, 5).
     */
    public static long a(long packed, float y, int mask) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0F;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xffffffffL)) : y;
        // Masking y with 0xffffffffL stops the sign extension of a negative y from overwriting the
        // x half.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    /**
     * Compares raw bits, so offsets with identical NaN bits are equal while 0.0 and -0.0 differ.
     */
    public static final boolean b(long packed, long other) {
        return packed == other;
    }

    /** The same as {@link #b}. */
    public static boolean areEqual(long packed, long other) {
        return b(packed, other);
    }

    /** The same as {@link #g}. */
    public static String describe(long packed) {
        return g(packed);
    }

    public static final float c(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        // Euclidean length: (3, 4) gives 5.
        return (float) Math.sqrt(y * y + x * x);
    }

    /**
     * Componentwise difference: (5, 7) minus (2, 3) gives (3, 4).
     */
    public static final long d(long packed, long other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long e(long packed, long other) {
        float x1 = Float.intBitsToFloat((int) (packed >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + x1;
        float y1 = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + y1;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Multiplies both halves by factor: 2 times (1.5, -2) gives (3, -4).
     */
    public static final long f(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * factor;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static String g(long packed) {
        // Both halves NaN means unspecified
        if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
            return po3.a("Offset(", hp3.b(Float.intBitsToFloat((int) (packed >> 32))), ", ",
                    hp3.b(Float.intBitsToFloat((int) (packed & 0xffffffffL))), ")");
        }
        return "Offset.Unspecified";
    }

    /**
     * Uses the same raw-bit rule as b, applied to the wrapped values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Offset) {
            long other = ((Offset) obj).a;
            if (this.a == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return g(this.a);
    }
}
