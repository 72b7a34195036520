package unnamed;

/** A shrunk name: the window metrics used below API 30. */
public final class hg8 {
    public static final eg8 a = WindowBoundsProvider.INSTANCE;

    private hg8() {
    }
}
