package unnamed;

/** The settings of a descriptor resolver. */
public interface ResolverConfig {
}
