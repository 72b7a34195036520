package unnamed;

/** Hash helpers of the decompiled data classes. */
public final class HashCodeKt {
    private HashCodeKt() {
    }

    /** Adds the hash of {@code value} to {@code hash} and multiplies by {@code multiplier}. */
    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
