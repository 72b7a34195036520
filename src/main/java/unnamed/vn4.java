package unnamed;

/** The value a {@link LazyValueHolder} keeps. */
public interface vn4 {
}
