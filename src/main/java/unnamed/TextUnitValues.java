package unnamed;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

/** What a packed TextUnit holds: the unit types it can carry, and its value. */
public final class TextUnitValues {
    /** TextUnit's own table of unit types, read through its Kotlin-internal getter. */
    public static final TextUnitKind[] kinds;

    static {
        TextUnitType[] types = TextUnit.Companion.getTextUnitTypes$ui_unit();
        kinds = new TextUnitKind[types.length];
        for (int i = 0; i < types.length; i++) {
            kinds[i] = new TextUnitKind(types[i]);
        }
    }

    private TextUnitValues() {
    }

    /** The value of a packed TextUnit: the float in its low 32 bits (the unit type sits above them). */
    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
