package unnamed;

/** A shrunk name: the deserializer of members; {@code e} loads a function from its proto. */
public interface nm4 {
    Object e(wy5 function);
}
