package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Four size queries; only the first two take a layout direction.
 */
public interface IntrinsicSizer {
    int minHeight(nk1 density, LayoutDirection direction);
    int minWidth(nk1 density, LayoutDirection direction);
    int minIntrinsicHeight(nk1 density);
    int minIntrinsicWidth(nk1 density);
}
