package unnamed;

import com.bumptech.glide.load.engine.Resource;

/** The shrunk name of Glide's {@link Resource}. */
public interface ya6<Z> extends Resource<Z> {
}
