package unnamed;

/**
 * Four size queries; only the first two take a layout direction.
 */
public interface IntrinsicSizer {
    int minHeight(nk1 density, ts3 direction);
    int minWidth(nk1 density, ts3 direction);
    int minIntrinsicHeight(nk1 density);
    int minIntrinsicWidth(nk1 density);
}
