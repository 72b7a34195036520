package unnamed;

/** Number formatting for geometry's toString. */
public final class hp3 {
    private hp3() {
    }

    /** The value rounded to one decimal place, as text. */
    public static String b(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }
}
