/*
 * RxJava operator that gathers every item from an upstream source into one collection and emits
 * that collection as a single item when the upstream completes. Each subscription asks the
 * supplier for a new collection and then subscribes a ToCollectionObserver. That observer adds the
 * items, hands the collection over on completion and drops it on error, while dispose and
 * isDisposed are forwarded to the upstream disposable.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ObservableToCollection<T, U extends Collection<? super T>> extends AbstractObservable {
	public ObservableToCollection(Source source) {
		super(source);
		this.collectionSupplier = (Callable<U>)(new CollectionSuppliers.ArrayListSupplier(16));
	}

	public ObservableToCollection(Observable source, Callable<U> collectionSupplier) {
		super(source);
		this.collectionSupplier = collectionSupplier;
	}

	@Override
	public final void subscribeActual(Observer observer) {
		Collection collection;
		try {
			Object supplied = this.collectionSupplier.call();
			// If the supplier returns null or throws, the error goes to the observer through
			// EmptyDisposables.error and the upstream is never subscribed.
			// FatalErrors.throwIfFatal gets the first chance to rethrow the error.
			NullChecks.requireNonNull(supplied, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
			collection = (Collection)supplied;
		} catch(Throwable e) {
			FatalErrors.throwIfFatal(e);
			EmptyDisposables.error(e, observer);
			return;
		}

		((Source)this.source).subscribe(new ObservableToCollection.ToCollectionObserver(observer, collection));
	}

	public final Callable<U> collectionSupplier;

	public static final class ToCollectionObserver<T, U extends Collection<? super T>> implements Observer<T>, Disposable {
		@Override
		public final void dispose() {
			this.upstream.dispose();
		}

		@Override
		public boolean isDisposed() {
			return this.upstream.isDisposed();
		}

		@Override
		public final void onComplete() {
			U collection = this.collection;
			// The Observable contract allows no onNext after onComplete, so clearing the field
			// here releases the collection once it has been handed downstream.
			this.collection = null;
			Observer<? super U> downstream = this.downstream;
			downstream.onNext(collection);
			downstream.onComplete();
		}

		@Override
		public final void onError(Throwable throwable) {
			this.collection = null;
			this.downstream.onError(throwable);
		}

		@Override
		public final void onNext(T value) {
			this.collection.add(value);
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			// The disposable is stored, and this observer is handed downstream, only when validate
			// accepts it, so that a later downstream dispose reaches the upstream.
			if(DisposableChecks.validate(this.upstream, disposable)) {
				this.upstream = disposable;
				this.downstream.onSubscribe(this);
			}
		}

		public final Observer<? super U> downstream;
		/**
		 * Belongs to this observer until termination, and is null after onComplete or onError.
		 */
		public U collection;
		public Disposable upstream;

		public ToCollectionObserver(Observer<? super U> downstream, U collection) {
			this.downstream = downstream;
			this.collection = collection;
		}
	}
}
