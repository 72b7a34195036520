package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list builders, with the members the code calls. */
public final class Lists {
    private Lists() {
    }

    /** {@code listOf(vararg elements)}. */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
