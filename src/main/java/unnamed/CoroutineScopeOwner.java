/*
 * Marker subtype of BaseScope that adds no members of its own.
 */
package unnamed;

public interface CoroutineScopeOwner extends BaseScope {
}
