package unnamed;

/** A scope that other scopes extend; it adds no members. */
public interface BaseScope {
}
