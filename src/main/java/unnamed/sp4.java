package unnamed;

/** The shrunk name of Glide's model loader factory: {@code d} builds the loader. */
public interface sp4<T, Y> {
    rp4<T, Y> d(ds4 multiFactory);
}
