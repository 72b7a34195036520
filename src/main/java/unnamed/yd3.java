package unnamed;

/** A shrunk kotlin-reflect name: an element that has annotations. */
public interface yd3 {
}
