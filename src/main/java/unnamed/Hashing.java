package unnamed;

/** Hash-combining step for a long. */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
