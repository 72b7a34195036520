/*
 * An empty holder class whose constructor creates a local ConcurrentHashMap.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class CacheHolder {
    public CacheHolder() {
        new ConcurrentHashMap<>();
    }
}
