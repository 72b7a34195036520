package unnamed;

/** A kotlin-reflect declaration descriptor that a classifier can be contained in. */
public interface ClassDescriptor {
}
