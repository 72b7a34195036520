package unnamed;

/** The shrunk name of Glide's data source (com.bumptech.glide.load.DataSource, an enum). */
public final class vc1 {
}
