/*
 * Relays events to a downstream observer. On completion or error, it first disposes the disposable
 * it received and the one it holds itself, then forwards the event. Downstream receives this
 * object as its disposable, so disposing it releases both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposingObserver<T> extends AtomicReference<kq1> implements jc5<T>, kq1 {
    public final AtomicReference<kq1> pendingSubscription = new AtomicReference<>();
    public final jc5<? super T> downstream;

    public DisposingObserver(jc5<? super T> observer) {
        this.downstream = observer;
    }

    @Override
    public final void dispose() {
        sq1.c(this.pendingSubscription);
        sq1.c(this);
    }

    @Override
    public final void onComplete() {
        dispose();
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        dispose();
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onSubscribe(kq1 disposable) {
        // Downstream is told of the subscription only when sq1.k returns true for storing the
        // disposable.
        if (sq1.k(this.pendingSubscription, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }
}
