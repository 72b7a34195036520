/*
 * Operator that forwards source items while a predicate accepts them, then completes at the first
 * rejected item and disposes the source. Each subscription wraps the observer in a
 * TakeWhileObserver, which passes itself downstream as the disposable. With predicate x < 3 and
 * source 1, 2, 3, 4, downstream gets 1 and 2, then completion.
 */
package unnamed;

public final class TakeWhileObservable<T> extends v1<T, T> {
    public final zt5<? super T> predicate;

    public TakeWhileObservable(z55 observable, zt5 predicate) {
        super(observable);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(jc5<? super T> observer) {
        ((bb5) this.k).subscribe(new TakeWhileObserver<>(observer, this.predicate));
    }

    public static final class TakeWhileObserver<T> implements jc5<T>, kq1 {
        public final jc5<? super T> downstream;
        public final zt5<? super T> predicate;
        public kq1 upstream;
        /**
         * Set by the first terminal event or rejection. After that, onNext and onComplete do
         * nothing and onError goes to cg6.b, so downstream gets at most one terminal event.
         */
        public boolean done;

        public TakeWhileObserver(jc5<? super T> observer, zt5<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public final void dispose() {
            // Needs onSubscribe to have stored upstream first.
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                cg6.b(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                boolean test;
                try {
                    // A predicate that throws goes through dq5.c, disposes the source and ends the
                    // stream with that error.
                    test = this.predicate.test(t);
                } catch (Throwable th) {
                    dq5.c(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                // the first rejected item ends the stream
                if (!test) {
                    // done is set before disposing, so events arriving meanwhile are dropped; the
                    // rejected item is not forwarded.
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onComplete();
                } else {
                    this.downstream.onNext(t);
                }
            }
        }

        @Override
        public final void onSubscribe(kq1 disposable) {
            // The disposable is stored only when sq1.l returns true for the current upstream.
            if (sq1.l(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
