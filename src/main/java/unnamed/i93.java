package unnamed;

/** Helpers of a packed int size (width high, height low). */
public final class i93 {
    private i93() {
    }

    /** Whether two packed sizes are equal. */
    public static boolean b(long size, long other) {
        return size == other;
    }
}
