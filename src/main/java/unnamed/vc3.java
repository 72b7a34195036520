package unnamed;

/** A shrunk kotlin-reflect name: one annotation of a declaration. */
public interface vc3 {
}
