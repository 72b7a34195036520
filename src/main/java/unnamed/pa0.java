package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shrunk name of kotlin's {@link CollectionsKt}, with the members the code calls. */
public final class pa0 {
    private pa0() {
    }

    /** listOf. */
    public static <T> List<T> a(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
