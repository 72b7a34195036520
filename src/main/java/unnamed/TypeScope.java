package unnamed;

/** The scope types are resolved in. */
public interface TypeScope {
}
