package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** The shrunk name of {@link ContentScale}. */
public interface t51 extends ContentScale {
}
