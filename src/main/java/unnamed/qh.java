package unnamed;

/** The key a positioner request is made under. */
public interface qh {
}
