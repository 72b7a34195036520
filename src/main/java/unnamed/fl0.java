package unnamed;

/** The share-account cipher's failures: {@code a} on encrypt, {@code b} on decrypt. */
public final class fl0 {
    private fl0() {
    }

    public static final class a extends Exception {
        public a(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static final class b extends Exception {
        public b(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
