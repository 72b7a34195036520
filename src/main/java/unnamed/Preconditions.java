package unnamed;

/** Precondition failures, with the members the code calls. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Fails unless 0 <= from <= to <= size. */
        public void checkRange(int from, int to, int size) {
            if (from < 0 || to > size || from > to) {
                throw new IndexOutOfBoundsException("from: " + from + ", to: " + to + ", size: " + size);
            }
        }
    }
}
