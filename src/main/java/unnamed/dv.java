package unnamed;

/** Hash-combining step for a float. */
public final class dv {
    private dv() {
    }

    public static int a(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
