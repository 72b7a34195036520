package unnamed;

import com.bumptech.glide.load.model.LazyHeaderFactory;

/** Glide's LazyHeaderFactory under its shrunk name. */
public interface av3 extends LazyHeaderFactory {
}
