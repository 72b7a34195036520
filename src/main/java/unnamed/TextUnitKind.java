package unnamed;

import androidx.compose.ui.unit.TextUnitType;

/** A unit type of Compose's TextUnit (unspecified, sp or em). */
public final class TextUnitKind {
    public final TextUnitType type;

    public TextUnitKind(TextUnitType type) {
        this.type = type;
    }
}
