/*
 * Concrete BasePlaceholder that adds no members, so all behaviour comes from the base.
 */
package unnamed;

public final class EmptyPlaceholder extends BasePlaceholder {
}
