package unnamed;

import kotlin.sequences.Sequence;

public interface PagedCountable<T> {

    public abstract Sequence<T> getPagingSource();

    /**
     * @return Count of items in {@link #getPagingSource()}.
     */
    public default int getCount() {
      // Recomputed through ks6.n on every call; nothing is cached.
      return ks6.n(getPagingSource());
    }
}
