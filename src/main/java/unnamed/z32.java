package unnamed;

/** Holds {@link a}, the bounds source for accessibility nodes ({@link i4}). */
public final class z32 {
    private z32() {
    }

    /** The {@link FocusFinder.BoundsSource} for {@link i4} nodes. */
    public static final class a implements FocusFinder.BoundsSource<i4> {
    }
}
