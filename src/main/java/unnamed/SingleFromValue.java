/*
 * Turns an item stream into a single result. The inner observer keeps the latest item and, on
 * completion, emits it; failing that, it emits the default value, and failing both, a
 * NoSuchElementException. Errors are forwarded after the stored item is cleared. Each subscription
 * creates its own inner observer, which goes downstream as the disposable once the upstream
 * subscription is validated.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleFromValue<T> extends AbstractSingle<T> {
    public final T value;
    public final ObservableBase source;

    public SingleFromValue(ObservableBase source, Object value) {
        this.source = source;
        this.value = (T) value;
    }

    @Override
    public final void subscribeActual(SingleCallback<? super T> observer) {
        // The value given at construction becomes the fallback used when the source completes
        // without a non-null item.
        FromValueObserver<T> fromValueObserver = new FromValueObserver<>(observer, this.value);
        source.subscribe(fromValueObserver);
    }

    public static final class FromValueObserver<T> implements ItemObserver<T>, DisposableRef {
        public T item;
        public final SingleCallback<? super T> downstream;
        public final T defaultValue;
        public DisposableRef upstream;

        public FromValueObserver(SingleCallback<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        /**
         * Requires onSubscribe to have stored an upstream first, since upstream starts out null.
         */
        @Override
        public final void dispose() {
            this.upstream.dispose();
            this.upstream = DisposalState.DISPOSED;
        }

        /**
         * Completion checks the stored item first, then defaultValue, then signals an error. For
         * example, items 1 and 2 followed by completion give onSuccess(2), and no items with a
         * null default give NoSuchElementException. The item is cleared before success is
         * signaled.
         */
        @Override
        public final void onComplete() {
            T result;
            this.upstream = DisposalState.DISPOSED;
            result = this.item;
            if (result != null) {
                this.item = null;
                this.downstream.onSuccess(result);
            } else {
                result = this.defaultValue;
                if (result != null) {
                    this.downstream.onSuccess(result);
                } else {
                    this.downstream.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public final void onError(Throwable error) {
            this.upstream = DisposalState.DISPOSED;
            this.item = null;
            this.downstream.onError(error);
        }

        @Override
        public final void onNext(T item) {
            // Overwrites any earlier item, so only the last one before completion counts; a null
            // item is treated as no item.
            this.item = item;
        }

        @Override
        public final void onSubscribe(DisposableRef disposable) {
            // Only when DisposalState.validate accepts the new disposable is upstream stored and
            // this observer handed downstream as its disposable.
            if (DisposalState.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

}
