package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

/** The shrunk name of Glide's {@link DataFetcher}. */
public interface nc1<T> extends DataFetcher<T> {
}
