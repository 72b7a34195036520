package unnamed;

/** A value packed into a long (Factory makes one from defaultValue). */
public final class PackedValue {
    public static final long defaultValue = 0L;

    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }
}
