package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/** A cache of one value per Java class; {@code compute} makes a missing value. */
public final class ClassValueCache {
    public final Function1 compute;
    public final ConcurrentHashMap map = new ConcurrentHashMap();

    public ClassValueCache(Function1 compute) {
        this.compute = compute;
    }
}
