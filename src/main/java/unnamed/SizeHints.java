/*
 * Gives Java code Kotlin's collectionSizeOrDefault and cannot be instantiated.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** collectionSizeOrDefault. */
public final class SizeHints {
    private SizeHints() {
    }

    /**
     * A Collection yields its size; any other Iterable yields defaultSize.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
