package unnamed;

/** Glide's pool of byte and int arrays: {@link com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool}. */
public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
