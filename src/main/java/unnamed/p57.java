package unnamed;

/** The shrunk name of the soft keyboard controller of a window. */
public final class p57 {
}
