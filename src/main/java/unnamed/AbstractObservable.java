package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/** An Rx {@link Observable} operator that keeps its upstream {@code source}. */
public abstract class AbstractObservable<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public AbstractObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
