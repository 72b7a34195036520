package unnamed;

/** The shrunk name of Glide's load options (com.bumptech.glide.load.Options, a final class). */
public final class yf5 {
}
