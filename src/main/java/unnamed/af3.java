package unnamed;

/** A shrunk kotlin-reflect name: an element that has a name. */
public interface af3 {
}
