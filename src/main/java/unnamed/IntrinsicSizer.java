/*
 * Contract for minimum sizes: two forms also take layout direction, two take density only.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicSizer {
    int minHeight(Density density, LayoutDirection direction);
    int minWidth(Density density, LayoutDirection direction);
    int minIntrinsicHeight(Density density);
    int minIntrinsicWidth(Density density);
}
