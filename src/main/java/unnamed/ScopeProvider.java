/*
 * An interface for any type that can hand out a ScopeHandle.
 */
package unnamed;

public interface ScopeProvider {
    ScopeHandle getScope();
}
