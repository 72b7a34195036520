/*
 * Helpers that view or search arrays through Arrays.asList.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Arrays as collections. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static <T> Set<T> toSet(T[] elements) {
        // Keeps first-seen order and drops duplicates, e.g. [b, a, b] gives {b, a}.
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    public static <T> List<T> asList(T[] elements) {
        // A fixed-size list backed by the array: writes go through to the array, and add or remove
        // throws.
        return Arrays.asList(elements);
    }

    public static <T> boolean contains(T element, T[] elements) {
        return Arrays.asList(elements).contains(element);
    }

    /** getOrNull. */
    public static <T> T getOrNull(int index, T[] array) {
        // Example: index 3 or -1 on a 3-element array gives null.
        return index >= 0 && index < array.length ? array[index] : null;
    }
}
