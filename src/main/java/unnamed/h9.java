package unnamed;

import androidx.compose.ui.Alignment;

/** The shrunk name of {@link Alignment}. */
public interface h9 extends Alignment {
}
