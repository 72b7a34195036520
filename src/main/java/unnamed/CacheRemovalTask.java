/*
 * Deferred action that, only when its flag is set, removes the entry stored under its tag from the
 * holder's storage map, and returns Unit in every case.
 */
package unnamed;

public final class CacheRemovalTask implements Callback2 {
    public final boolean condition;
    public final CacheHolder target;
    public final String tag;

    public CacheRemovalTask(boolean condition, CacheHolder target, String tag) {
        this.condition = condition;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        if (condition) {
            CacheHolder target = this.target;
            CacheStorage storage = target.storage;
            String tag = this.tag;
            // The removal happens under the storage's lock, so it is serialized with any other
            // code that synchronizes on that same lock object.
            synchronized (storage.lock) {
                CacheHolder.CacheEntry entry = (CacheHolder.CacheEntry) storage.entries.remove(tag);
            }
        }
        return Unit.INSTANCE;
    }
}
