package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/** Collection helpers of kotlin's {@link CollectionsKt}, under the name the code calls them by. */
public final class LazyListItemLookup {
    private LazyListItemLookup() {
    }

    /** first. */
    public static <T> T B(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** last. */
    public static <T> T J(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** single. */
    public static <T> T S(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T, R> List<Pair<T, R>> zip(Iterable<? extends T> first, Iterable<? extends R> second) {
        return CollectionsKt.zip(first, second);
    }
}
