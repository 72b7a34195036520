package unnamed;

import kotlin.sequences.Sequence;

/** The shrunk name of {@link Sequence}. */
public interface as6<T> extends Sequence<T> {
}
