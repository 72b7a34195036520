package unnamed;

import com.bumptech.glide.load.engine.Resource;

/** A decoded resource: Glide's {@link Resource}. */
public interface DecodedResource<T> extends Resource<T> {
}
