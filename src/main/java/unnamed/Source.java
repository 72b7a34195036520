package unnamed;

import io.reactivex.ObservableSource;

/** An Rx {@link ObservableSource}. */
public interface Source<T> extends ObservableSource<T> {
}
