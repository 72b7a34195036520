package unnamed;

import androidx.compose.ui.text.TextStyle;

/** The shrunk name of Compose's {@link TextStyle}: the style it holds. */
public final class no7 {
    public final TextStyle style;

    public no7(TextStyle style) {
        this.style = style;
    }
}
