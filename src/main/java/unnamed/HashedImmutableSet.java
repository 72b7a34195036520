package unnamed;

/** An immutable set backed by a hash table, whose hash code is cached. */
public abstract class HashedImmutableSet<E> extends AbstractImmutableSet<E> {
}
