package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Compose's TextUnit builders as packed longs: {@code sp} of a number, {@code of} a value in a unit type. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long of(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }
}
