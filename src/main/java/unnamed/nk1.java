package unnamed;

import androidx.compose.ui.unit.Density;

/** The shrunk name of {@link Density}. */
public interface nk1 extends Density {
}
