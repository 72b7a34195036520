package unnamed;

public interface PagedCountable<T> {

    public abstract as6<T> getPagingSource();

    /**
     * @return Count of items in {@link #getPagingSource()}.
     */
    public default int getCount() {
      // Recomputed through ks6.n on every call; nothing is cached.
      return ks6.n(getPagingSource());
    }
}
