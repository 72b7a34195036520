package unnamed;

/** Hands out the scratch paths of a hit test. */
public final class PathPool {
    private PathPool() {
    }

    public static PathHolder acquire() {
        return new PathHolder();
    }

    public static void reportInvalid(String message) {
        throw new IllegalStateException(message);
    }
}
