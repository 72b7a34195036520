package unnamed;

/** A shrunk kotlin-reflect name: a declaration's name. */
public final class wv4 {
}
