package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** The shrunk name of Glide's cache {@link Key}: {@code b} adds the key to a digest. */
public interface ro3 extends Key {
    default void b(MessageDigest messageDigest) {
        updateDiskCacheKey(messageDigest);
    }
}
