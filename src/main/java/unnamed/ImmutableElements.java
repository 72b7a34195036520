package unnamed;

import java.util.AbstractCollection;

/** The base of the immutable collections. */
public abstract class ImmutableElements<E> extends AbstractCollection<E> {
}
