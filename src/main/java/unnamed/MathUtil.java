package unnamed;

/** Interpolation for animated offsets. */
public final class MathUtil {
    private MathUtil() {
    }

    /** The value at fraction of the way from start to stop, rounded to a whole pixel. */
    public static int lerp(float fraction, int start, int stop) {
        return Math.round(start + fraction * (stop - start));
    }
}
