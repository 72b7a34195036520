package unnamed;

/** A primitive made by {@link PrimitiveKeyFactory} from raw key bytes. */
public final class KeyPrimitive {
    public final byte[] key;

    public KeyPrimitive(byte[] key) {
        this.key = key;
    }
}
