package unnamed;

/** A shrunk name: a declaration descriptor. */
public interface if1 {
}
