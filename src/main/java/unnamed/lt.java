package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** The shrunk name of {@code kotlin.collections.ArraysKt}. */
public final class lt {
    private lt() {
    }

    /** filterNotNull. */
    public static <T> List<T> y(T[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** asList. */
    public static <T> List<T> O(T[] array) {
        return ArraysKt.asList(array);
    }
}
