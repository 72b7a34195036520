package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The shrunk name of Compose's {@link FontWeight}: the weight it holds. */
public final class bi2 {
    public final FontWeight weight;

    public bi2(FontWeight weight) {
        this.weight = weight;
    }
}
