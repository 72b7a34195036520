package unnamed;

/** How a {@link LazyValueHolder}'s value came about; {@code l}: it was set. */
public enum jb0 {
    l
}
