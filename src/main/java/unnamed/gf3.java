package unnamed;

/** A shrunk kotlin-reflect name: a child element of a descriptor source. */
public interface gf3 {
}
