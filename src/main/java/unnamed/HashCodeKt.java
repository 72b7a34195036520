package unnamed;

/** Hash helpers of the decompiled data classes. */
public final class HashCodeKt {
    private HashCodeKt() {
    }

    /** Adds the hash of {@code value} to {@code hash} and multiplies by {@code multiplier}. */
    /** Marks a branch the compiler cannot rule out but that no value reaches. */
    public static void throwUnreachable() {
        throw new IllegalStateException("unreachable");
    }

    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
