package unnamed;

/** The throw helper: {@code f70.a(message)} throws an IllegalArgumentException with the message. */
public final class f70 {
    private f70() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
