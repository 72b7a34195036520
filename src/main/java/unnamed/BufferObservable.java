/*
 * Passes the source's items downstream but holds back the last bufferSize of them:
 * BufferSubscriber queues each item and emits the oldest only once the queue is full. Completion
 * and errors go straight through without draining the queue, so the held items are not delivered.
 * Disposal from downstream reaches the upstream disposable through the subscriber.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.ArrayDeque;

public final class BufferObservable<T> extends AbstractObservable<T, T> {
    public final int bufferSize;

    public BufferObservable(Observable source, int bufferSize) {
        super(source);
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ((Source) source).subscribe(new BufferObservable.BufferSubscriber<>(observer, bufferSize));
    }

    /**
     * The subscriber is its own ArrayDeque, sized to bufferSize, so the queue needs no separate
     * field.
     */
    public static final class BufferSubscriber<T> extends ArrayDeque<T> implements Observer<T>, Disposable {

        public final int bufferSize;
        public final Observer<? super T> downstream;
        public Disposable upstream;

        public BufferSubscriber(Observer<? super T> downstream, int bufferSize) {
            super(bufferSize);
            this.downstream = downstream;
            this.bufferSize = bufferSize;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onNext(T value) {
            // With bufferSize 2 and items 1, 2, 3, 4, the first two are only queued, 3 emits 1,
            // and 4 emits 2.
            if (bufferSize == size()) {
                downstream.onNext(poll());
            }
            offer(value);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }
}
