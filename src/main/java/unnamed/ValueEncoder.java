package unnamed;

/** Encodes a value into a target. */
public interface ValueEncoder {
    void encode(Object value, Object target);
}
