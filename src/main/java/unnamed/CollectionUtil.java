/*
 * Gives the exact size of a Collection, or the caller's default for any other Iterable, without
 * iterating it.
 */
package unnamed;

import java.util.Collection;

/** collectionSizeOrDefault: the size of a collection, else the default. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static int capacityFor(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /**
     * A five-element List gives 5; a lazy Iterable gives defaultSize even if it holds items.
     */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return capacityFor(items, defaultSize);
    }
}
