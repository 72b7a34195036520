package unnamed;

/** Fling deceleration constant. */
public final class pb2 {
    /** The deceleration rate, ln(0.78) / ln(0.9). */
    public static final float a = (float) (Math.log(0.78d) / Math.log(0.9d));

    private pb2() {
    }
}
