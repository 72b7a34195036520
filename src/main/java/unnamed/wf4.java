package unnamed;

import com.bumptech.glide.util.LruCache;

/** The shrunk name of Glide's {@link LruCache}: {@code a} gets, {@code d} puts. */
public class wf4<T, Y> extends LruCache<T, Y> {
    public wf4(long size) {
        super(size);
    }

    public final Y a(T key) {
        return get(key);
    }

    public final Y d(T key, Y item) {
        return put(key, item);
    }
}
