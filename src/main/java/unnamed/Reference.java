package unnamed;

/** A reference to a type, through its descriptor. */
public interface Reference {
    TypeDescriptor getDescriptor();
}
