/*
 * Turns Kotlin pairs into a map through Kotlin's toMap; on a repeated key, the last pair wins.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map helpers of kotlin's {@link MapsKt}. */
public final class MapHelpers {
    private MapHelpers() {
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
