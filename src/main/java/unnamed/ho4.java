package unnamed;

import java.util.NoSuchElementException;

/** A shrunk throw helper: {@code a} reports an iterator that has no more elements. */
public final class ho4 {
    private ho4() {
    }

    public static void a() {
        throw new NoSuchElementException();
    }
}
