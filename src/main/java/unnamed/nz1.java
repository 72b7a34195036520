package unnamed;

/** The shrunk name of Glide's encoder (com.bumptech.glide.load.Encoder) of one data type. */
public interface nz1<T> {
}
