package unnamed;

import kotlin.collections.AbstractList;

/** A read-only list: kotlin's {@link AbstractList}. */
public abstract class ReadOnlyAbstractList<T> extends AbstractList<T> {
    public ReadOnlyAbstractList(int unused) {
        super();
    }
}
