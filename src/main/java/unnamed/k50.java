package unnamed;

/** A shrunk name: the helper that window bounds are read through. */
public final class k50 {
    public static final k50 a_4 = new k50();

    private k50() {
    }
}
