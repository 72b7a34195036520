package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;


/**
 * Wraps a {@link Source} into an {@link Observable} instance.
 *
 * @param <T> the value type
 */
public final class SourceObservable<T> extends Observable<T> {
	public final Source<T> source;

	public SourceObservable(Source<T> source) {
		this.source = source;
	}

	@Override
	public final void subscribeActual(Observer<? super T> observer) {
		// Keeps no state, so each subscriber is handed straight to the source.
		source.subscribe(observer);
	}
}
