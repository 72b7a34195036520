package unnamed;

/** Throws the failures of the generated bindings. */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
