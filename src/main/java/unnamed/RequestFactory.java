/*
 * Interface whose one method builds an Outline from a long, a LayoutDirection and a Density.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface RequestFactory {
  Outline newRequest(long startLayoutDirection, LayoutDirection wrapper, Density hits);
}
