package unnamed;

/** A key or key-format message that a {@link KeyTypeManager} makes a key from. */
public interface Message {
}
