package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Maps built from pairs (kotlin's mapOf). */
public final class Maps {
    private Maps() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> of(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
