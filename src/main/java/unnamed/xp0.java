package unnamed;

import androidx.compose.ui.graphics.ColorFilter;

/** The shrunk name of {@link ColorFilter}: it holds the real filter, whose constructor Compose keeps to itself. */
public final class xp0 {
    public final ColorFilter filter;

    public xp0(ColorFilter filter) {
        this.filter = filter;
    }
}
