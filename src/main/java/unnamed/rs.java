package unnamed;

import java.util.ArrayDeque;

/** The shrunk name of {@code kotlin.collections.ArrayDeque}: {@code l()} is last(). */
public final class rs<E> extends ArrayDeque<E> {
    public E l() {
        return getLast();
    }
}
