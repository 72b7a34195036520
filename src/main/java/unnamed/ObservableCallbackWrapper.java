/*
 * Wraps an upstream source so every subscriber is reached through a tq1 that also holds
 * onSubscribe and onDispose.
 */
package unnamed;

public final class ObservableCallbackWrapper<T> extends v1 {
    public final p41<? super kq1> onSubscribe;
    public final z4 onDispose;

    public ObservableCallbackWrapper(z55<T> upstream, p41<? super kq1> consumer, z4 action) {
        super(upstream);
        this.onSubscribe = consumer;
        this.onDispose = action;
    }

    @Override
    public final void subscribeActual(jc5<? super T> observer) {
        // A new wrapper is made per subscription, and the upstream in k receives it, not the raw
        // observer.
        tq1<T> wrapped = new tq1<>(observer, onSubscribe, onDispose);
        ((bb5) this.k).subscribe(wrapped);
    }
}
