package unnamed;

/** A shrunk name: the window metrics used from API 30 to 33. */
public final class fg8 {
    public static final eg8 a = gg8.a;

    private fg8() {
    }
}
