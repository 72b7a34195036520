package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The shrunk name of {@code kotlin.collections.EmptyMap}: {@code k} is the empty map. */
public final class sy1 {
    public static final Map k = MapsKt.emptyMap();

    private sy1() {
    }
}
