package unnamed;

/** What a descriptor resolver resolves in. */
public interface ResolverContext {
}
