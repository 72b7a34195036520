package unnamed;

/** A shrunk kotlin-reflect name: the type of a descriptor source. */
public interface e76 {
}
