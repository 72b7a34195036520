/*
 * Lets Java code call Kotlin's collection extension functions.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Collection helpers: kotlin's {@link CollectionsKt}. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Returns true only if the collection changed as a result of the additions.
     */
    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /**
     * An empty list gives null instead of throwing, so callers must handle null.
     */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
