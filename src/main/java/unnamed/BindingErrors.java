package unnamed;

/** How a view binding reports a required view that its layout lacks. */
public final class BindingErrors {
    private BindingErrors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
