package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shrunk name of kotlin's collection functions: {@code g0} is toList. */
public final class vp0 {
    private vp0() {
    }

    public static <T> List<T> g0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
