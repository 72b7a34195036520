package unnamed;

import java.util.NoSuchElementException;

/** Throw helpers of the iterators. */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void noMoreElements() {
        throw new NoSuchElementException();
    }
}
