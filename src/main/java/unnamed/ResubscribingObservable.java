/*
 * Observable that subscribes an inner observer to its source, which forwards items and errors
 * downstream and routes upstream disposables into a slot the downstream already holds. The inner
 * observer doubles as an atomic counter. Only the subscribeActual call that moves it up from 0
 * runs the subscribe loop, which repeats while further increments arrived in the meantime.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResubscribingObservable<T> extends AbstractObservable {
    @Override
    public final void subscribeActual(ItemObserver<? super T> observer) {
        // The slot goes downstream before the source is subscribed, so the downstream has a
        // disposable even before upstream calls onSubscribe.
        DisposableSlot slot = new DisposableSlot();
        observer.onSubscribe(slot);
        ResubscribeObserver<T> resubscribeObserver = new ResubscribeObserver<>(observer, slot, (Source) this.source);
        // i is the count consumed so far, and addAndGet(-i) leaves the count of increments that
        // arrived in the meantime. For example, no extra increment gives 1-1=0 and the loop ends;
        // one extra increment during subscribe leaves 1, and the source is subscribed again.
        if (resubscribeObserver.getAndIncrement() == 0) {
            int i = 1;
            do {
                resubscribeObserver.source.subscribe(resubscribeObserver);
                i = resubscribeObserver.addAndGet(-i);
            } while (i != 0);
        }
    }

    public ResubscribingObservable(Object source) {
        super(source);
    }

    /**
     * Extends AtomicInteger so the observer itself serves as the counter that subscribeActual uses
     * to serialize subscription.
     */
    public static final class ResubscribeObserver<T> extends AtomicInteger implements ItemObserver<T> {
        public final ItemObserver<? super T> downstream;
        public final DisposableSlot arbiter;
        public final Source<? extends T> source;

        public ResubscribeObserver(ItemObserver downstream, DisposableSlot arbiter, Source source) {
            this.downstream = downstream;
            this.arbiter = arbiter;
            this.source = source;
        }

        @Override
        public final void onComplete() {
            try {
                // Always raises a NullPointerException, which is passed downstream as the error.
                throw null;
            } catch (Throwable th) {
                ErrorUtils.report(th);
                this.downstream.onError(th);
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T item) {
            this.downstream.onNext(item);
        }

        @Override
        public final void onSubscribe(DisposableRef disposable) {
            // Passes each upstream disposable to DisposalState.replace together with the slot that
            // downstream received in subscribeActual.
            DisposalState.replace(this.arbiter, disposable);
        }
    }
}
