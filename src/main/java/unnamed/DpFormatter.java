package unnamed;

/** Writes a Dp value the way Compose's Dp.toString does. */
public final class DpFormatter {
    private DpFormatter() {
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
