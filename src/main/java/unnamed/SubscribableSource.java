package unnamed;

import io.reactivex.ObservableSource;

/** An Rx {@link ObservableSource} that a subject subscribes to once. */
public interface SubscribableSource<T> extends ObservableSource<T> {
}
