/*
 * Passes on only the last item of the source. The observer overwrites value on every onNext. On
 * completion it forwards that last item, if there is one, before onComplete. Errors and disposal
 * drop the stored item. subscribeActual wraps each downstream observer in a fresh
 * LastValueObserver and subscribes it to the source held in k, cast to bb5.
 */
package unnamed;

public final class LastValueObservable<T> extends v1<T, T> {
    public LastValueObservable(Object source) {
        super(source);
    }

    @Override
    public final void subscribeActual(jc5<? super T> observer) {
        ((bb5) k).subscribe(new LastValueObserver<T>(observer));
    }

    public static final class LastValueObserver<T> implements jc5<T>, kq1 {
        public final jc5<? super T> downstream;
        public T value;
        public kq1 upstream;

        public LastValueObserver(jc5<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            value = null;
            upstream.dispose();
        }

        @Override
        public final void onComplete() {
            T value = this.value;
            // For an empty source, no onNext is sent; only onComplete goes downstream.
            if (value != null) {
                // The field is cleared before emitting, so the observer no longer holds the item
                // once it has been delivered.
                this.value = null;
                downstream.onNext(value);
            }
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable e) {
            value = null;
            downstream.onError(e);
        }

        @Override
        public final void onNext(T value) {
            this.value = value;
        }

        @Override
        public final void onSubscribe(kq1 disposable) {
            // The new disposable is stored, and this observer handed downstream as its disposable,
            // only when sq1.l accepts it.
            if (sq1.l(upstream, disposable)) {
                upstream = disposable;
                downstream.onSubscribe(this);
            }
        }
    }
}
