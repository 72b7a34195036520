package unnamed;

import androidx.compose.ui.Modifier;

/** The shrunk name of {@link Modifier}. */
public interface wp4 extends Modifier {
}
