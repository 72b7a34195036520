package unnamed;

/** A shrunk name: a function as its serialized metadata gives it. */
public interface wy5 {
}
