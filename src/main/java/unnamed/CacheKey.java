package unnamed;

import com.bumptech.glide.load.Key;

/** A cache key: Glide's {@link Key}. */
public interface CacheKey extends Key {
}
