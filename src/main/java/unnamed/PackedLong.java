package unnamed;

/** A value class boxed: two 32-bit values packed into one long. */
public final class PackedLong {
    public final long packed;

    public PackedLong(long packed) {
        this.packed = packed;
    }
}
