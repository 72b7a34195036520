/*
 * Splits an upstream sequence into windows, each one a UnicastSubject handed downstream as its own
 * Observable. When count equals skip, WindowExactSubscriber keeps a single window at a time;
 * otherwise WindowSkipSubscriber keeps a queue of open windows, opening one every skip items and
 * closing the oldest after count items. With skip below count the windows overlap; with skip above
 * count the items between windows reach no window. Disposing only sets cancelled; the upstream is
 * disposed later, when a window closes or calls back through its Runnable.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WindowedObservable<T> extends AbstractObservableWithUpstream {
    public final int bufferSize;
    /**
     * Number of items each window receives before it is completed.
     */
    public final long count;
    /**
     * Distance, in upstream items, between the starts of consecutive windows.
     */
    public final long skip;

    public WindowedObservable(Observable<T> observable, long count, long skip, int bufferSize) {
        super(observable);
        this.count = count;
        this.skip = skip;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Observer<? super Observable<T>> observer) {
        long skip = this.skip;
        long count = this.count;
        ObservableSource source = (ObservableSource) this.source;
        // Equal sizes mean back-to-back windows, so the single-window subscriber is enough.
        if (count == skip) {
            int bufferSize = this.bufferSize;
            source.subscribe(new WindowExactSubscriber(observer, count, bufferSize));
            return;
        }
        long windowSkip = this.skip;
        int windowBufferSize = this.bufferSize;
        long windowCount = this.count;
        source.subscribe(new WindowSkipSubscriber(observer, windowCount, windowSkip, windowBufferSize));
    }

    public static final class WindowSkipSubscriber<T> extends AtomicBoolean implements Observer<T>, Disposable, Runnable {
        public final int bufferSize;
        public final Observer<? super Observable<T>> downstream;
        public volatile boolean cancelled;
        public final long count;
        /**
         * Count of upstream items seen so far; a new window opens whenever it is a multiple of
         * skip.
         */
        public long index;
        /**
         * Items delivered to the oldest open window. After a close it drops by skip and can go
         * negative: with count 2 and skip 3 it becomes -1, so the next item, which starts no
         * window, brings it back to 0.
         */
        public long produced;
        public final long skip;
        /**
         * Open windows, oldest first; only the head can reach count items.
         */
        public final ArrayDeque<UnicastSubject<T>> windows;
        /**
         * Windows created whose Runnable callback has not yet run.
         */
        public final AtomicInteger wip = new AtomicInteger();
        public Disposable upstream;

        public WindowSkipSubscriber(Observer<? super Observable<T>> observer, long count, long skip, int bufferSize) {
            this.downstream = observer;
            this.count = count;
            this.skip = skip;
            this.bufferSize = bufferSize;
            this.windows = new ArrayDeque();
        }

        @Override
        public final void dispose() {
            // Only marks cancellation: open windows keep receiving items, but no new window is
            // opened.
            this.cancelled = true;
        }

        @Override
        public final void onComplete() {
            // Completes every open window oldest first, and only then the downstream.
            while (true) {
                ArrayDeque<UnicastSubject<T>> arrayDeque = this.windows;
                if (!arrayDeque.isEmpty()) {
                    ((UnicastSubject) arrayDeque.poll()).onComplete();
                } else {
                    this.downstream.onComplete();
                    return;
                }
            }
        }

        @Override
        public final void onError(Throwable error) {
            // Same order as onComplete, with the error passed to each open window and then to the
            // downstream.
            while (true) {
                ArrayDeque<UnicastSubject<T>> arrayDeque = this.windows;
                if (!arrayDeque.isEmpty()) {
                    ((UnicastSubject) arrayDeque.poll()).onError(error);
                } else {
                    this.downstream.onError(error);
                    return;
                }
            }
        }

        @Override
        public final void onNext(T t) {
            ArrayDeque<UnicastSubject<T>> arrayDeque = this.windows;
            long index = this.index;
            long skip = this.skip;
            // The window opens before the item is delivered, so its first item is the one at this
            // index.
            if (index % skip == 0) {
                if (!this.cancelled) {
                    // Incremented before the window exists, so that window's callback cannot bring
                    // the count to zero early.
                    this.wip.getAndIncrement();
                    UnicastSubject<T> window = new UnicastSubject<>(this.bufferSize, this);
                    arrayDeque.offer(window);
                    this.downstream.onNext(window);
                }
            }
            long produced = this.produced + 1;
            // Every open window gets the item, which is how overlapping windows share items.
            for (UnicastSubject<T> window : arrayDeque) {
                window.onNext(t);
            }
            // The head window opened earliest, so it is the one that fills first.
            if (produced >= this.count) {
                ((UnicastSubject) arrayDeque.poll()).onComplete();
                // After cancellation, closing the last window stops the upstream; index is not
                // advanced because no more items are expected.
                if (arrayDeque.isEmpty() && this.cancelled) {
                    this.upstream.dispose();
                    return;
                }
                // With count 3 and skip 1, produced goes from 3 to 2, the number of items the new
                // oldest window already holds.
                this.produced = produced - skip;
            } else {
                this.produced = produced;
            }
            this.index = index + 1;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Only the first disposable is accepted; a repeated onSubscribe is rejected by
            // DisposableHelper.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void run() {
            // Each window holds this subscriber as a Runnable; when the last outstanding window
            // calls back after cancellation, the upstream is disposed.
            if (this.wip.decrementAndGet() == 0 && this.cancelled) {
                this.upstream.dispose();
            }
        }
    }

    public static final class WindowExactSubscriber<T> extends AtomicInteger implements Observer<T>, Disposable, Runnable {
        public final int bufferSize;
        public final Observer<? super Observable<T>> downstream;
        public final long count;
        /**
         * Items in the current window; reset to 0 when that window closes.
         */
        public long produced;
        /**
         * The open window, or null between windows.
         */
        public UnicastSubject<T> window;
        public volatile boolean cancelled;
        public Disposable upstream;

        public WindowExactSubscriber(Observer<? super Observable<T>> observer, long count, int bufferSize) {
            this.downstream = observer;
            this.count = count;
            this.bufferSize = bufferSize;
        }

        @Override
        public final void dispose() {
            this.cancelled = true;
        }

        @Override
        public final void onComplete() {
            UnicastSubject<T> window = this.window;
            if (window != null) {
                this.window = null;
                window.onComplete();
            }
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable error) {
            UnicastSubject<T> window = this.window;
            if (window != null) {
                this.window = null;
                window.onError(error);
            }
            this.downstream.onError(error);
        }

        @Override
        public final void onNext(T t) {
            UnicastSubject<T> window = this.window;
            // A window opens lazily on the first item after the previous one closed, so completing
            // between windows never emits an empty window.
            if (window == null) {
                if (!this.cancelled) {
                    window = new UnicastSubject<>(this.bufferSize, this);
                    this.window = window;
                    this.downstream.onNext(window);
                }
            }
            // When cancelled with no window open, the item is dropped.
            if (window != null) {
                window.onNext(t);
                long produced = this.produced + 1;
                this.produced = produced;
                // With count 2, items a and b fill the first window and close it after b; item c
                // opens the second window.
                if (produced >= this.count) {
                    this.produced = 0;
                    this.window = null;
                    window.onComplete();
                    // After cancellation the upstream is stopped once the current window is
                    // finished.
                    if (this.cancelled) {
                        this.upstream.dispose();
                    }
                }
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void run() {
            // A window's callback disposes the upstream only if the subscriber was already
            // cancelled.
            if (this.cancelled) {
                this.upstream.dispose();
            }
        }
    }
}
