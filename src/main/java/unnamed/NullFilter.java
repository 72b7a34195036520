/*
 * Copies an array's non-null elements into a new list, keeping their order.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** filterNotNull over an array. */
public final class NullFilter {
    private NullFilter() {
    }

    public static <T> List<T> filterNotNull(T[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
