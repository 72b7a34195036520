package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** The shrunk name of Compose's {@link FontFamily}: the family it holds. */
public final class wp2 {
    public final FontFamily family;

    public wp2(FontFamily family) {
        this.family = family;
    }
}
