/*
 * Gives Java callers kotlin's listOf, turning an array of elements into a List.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOf. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
