package unnamed;

import java.util.Map;

/** Caches what was read from a class, per class. */
public final class TypeCache<K, V> {
    /** What one class gave: three maps. */
    public static final class Result<A, B, C> {
        public final Map<A, ?> first;
        public final Map<B, ?> second;
        public final Map<C, ?> third;

        public Result(Map<A, ?> first, Map<B, ?> second, Map<C, ?> third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }
}
