package unnamed;

/** The scope that a {@link ScopeProvider} supplies. */
public interface ScopeHandle {
}
