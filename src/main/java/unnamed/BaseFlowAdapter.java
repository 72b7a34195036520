/*
 * Abstract base with no members, joining superclass z55 with interface jc5 for one T.
 */
package unnamed;

public abstract class BaseFlowAdapter<T> extends z55<T> implements jc5<T> {
}
