package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Maps built from pairs, in their order (kotlin's mapOf). */
public final class Maps {
    private Maps() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> of(ValuePair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (ValuePair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
