package unnamed;

/** The base of {@link ScopedHost}. */
public interface ScopeOwner {
}
