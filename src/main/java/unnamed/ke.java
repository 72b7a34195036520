package unnamed;

/** The fling spline table. */
public final class ke {
    /** Fling progress sampled at 101 points; the table {@link FlingCurves} computes. */
    public static final float[] a = FlingCurves.progressTable;

    private ke() {
    }
}
