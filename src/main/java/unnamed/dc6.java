package unnamed;

/**
 * Kotlin's Result under its shrunk name: a value, or a {@link a failure}; {@link #a(Object)} gives
 * the failure's exception, or null for a value.
 */
public final class dc6 {
    private dc6() {
    }

    public static Throwable a(Object result) {
        return result instanceof a ? ((a) result).exception : null;
    }

    public static final class a {
        public final Throwable exception;

        public a(Throwable exception) {
            this.exception = exception;
        }
    }
}
