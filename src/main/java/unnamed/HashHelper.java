package unnamed;

/** One step of a data class's hashCode: (result + value's hash) * multiplier. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int mix(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
