package unnamed;

import java.util.List;

/** An immutable list. */
public abstract class ImmutableSequence<E> extends ImmutableElements<E> implements List<E> {
}
