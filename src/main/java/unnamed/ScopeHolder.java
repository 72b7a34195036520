package unnamed;

/** The scope that {@link ScopeValueSelector} is given. */
public class ScopeHolder {
}
