/*
 * Reactive operator that fails or switches streams when the source stays quiet for longer than the
 * timeout: each subscription gets an observer that arms a timer, re-arms it on every item and
 * cancels it on termination. Timers carry the item index they were armed for, and an observer only
 * acts on a timer whose index still matches, so stale timers are ignored; Long.MAX_VALUE as the
 * index means the stream has terminated. Without a fallback, a timeout sends a TimeoutException
 * downstream; with one, the upstream is cancelled and the fallback is subscribed in its place.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 타임아웃 기능을 추가하는 옵저버블
 *
 * 지정된 시간 내에 아이템을 발행하지 않으면 타임아웃 에러가 발생하거나,
 * 대체 스트림으로 전환할 수 있다.
 *
 * @param <T> 아이템 타입
 */
public final class ObservableTimeout<T> extends AbstractObservable<T, T> {
    /**
     * The maximum quiet time allowed before the first item and between consecutive items, not a
     * limit on the stream as a whole.
     */
    public final long timeout;
    public final TimeUnit timeUnit;
    public final Scheduler scheduler;
    /**
     * A null fallback selects the erroring observer in subscribeActual.
     */
    public final ObservableSource<? extends T> other;

    public ObservableTimeout(
            Observable<T> source,
            long timeout,
            TimeUnit timeUnit,
            Scheduler scheduler,
            ObservableSource<? extends T> other
    ) {
        super(source);
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
        this.other = other;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ObservableSource<T> source = this.source;

        if (this.other == null) {
            TimeoutObserver<T> observer2 = new TimeoutObserver<>(
                    observer, this.timeout, this.timeUnit, this.scheduler.createWorker()
            );

            // The downstream gets its Disposable before the timer is armed or the source is
            // subscribed, so it can cancel before any event.
            observer.onSubscribe(observer2);

            // The first timer uses index 0, which matches the observer's initial index until the
            // first item arrives.
            TimeoutTask timeout = new TimeoutTask(0, observer2);
            DisposableHelper.replace(
                    observer2.task,
                    observer2.worker.schedule(timeout, observer2.timeout, observer2.unit)
            );

            // Subscribing last means the timer is already running when the source starts emitting;
            // a source that never emits times out after one timeout period.
            source.subscribe(observer2);
        } else {
            TimeoutFallbackObserver<T> observer2 = new TimeoutFallbackObserver<>(
                    observer,
                    timeout,
                    timeUnit,
                    scheduler.createWorker(),
                    other
            );

            observer.onSubscribe(observer2);

            TimeoutTask timeout = new TimeoutTask(0, observer2);
            DisposableHelper.replace(
                    observer2.task,
                    observer2.worker.schedule(timeout, observer2.timeout, observer2.unit)
            );

            source.subscribe(observer2);
        }
    }

    public interface TimeoutSelector {
        void onTimeout(long index);
    }

    /**
     * The inherited AtomicLong is the item index: it counts delivered items and becomes
     * Long.MAX_VALUE once a terminal event or a timeout wins.
     */
    public static final class TimeoutObserver<T> extends AtomicLong implements Observer<T>, Disposable, TimeoutSelector {
        public final Observer<? super T> downstream;
        public final long timeout;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        /**
         * Holds the currently armed timer so that a new item or a termination can cancel it.
         */
        public final SequentialDisposable task;
        public final AtomicReference<Disposable> upstream;

        public TimeoutObserver(Observer<? super T> downstream, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
            this.task = new SequentialDisposable();
            this.upstream = new AtomicReference<>();
        }

        @Override public void onSubscribe(Disposable d) { DisposableHelper.set(this.upstream, d); }

        @Override
        public void onNext(T t) {
            long timeout = this.get(); // get current index.
            if (timeout != Long.MAX_VALUE) {
                long newTimeout = timeout + 1;
                // Only one caller can move the index from n to n+1; if a timeout has already set
                // MAX_VALUE, the CAS fails and the item is dropped.
                if (this.compareAndSet(timeout, newTimeout)) {
                    Disposable d = this.task.get();
                    // The old timer is cancelled before emitting, and a timer that has already
                    // started running finds a changed index and does nothing.
                    d.dispose(); // Cancel previous timeout.
                    this.downstream.onNext(t);

                    // Worked case: index 0 becomes 1, timer 0 is cancelled, the item is emitted,
                    // and timer 1 is armed for another full period.
                    TimeoutTask timeoutTask = new TimeoutTask(newTimeout, this);
                    DisposableHelper.replace(
                            this.task,
                            this.worker.schedule(timeoutTask, this.timeout, this.unit)
                    );
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // getAndSet makes termination happen at most once; a second error after termination
            // goes to ErrorHandler rather than downstream.
            if (this.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                DisposableHelper.dispose(this.task);
                this.downstream.onError(t);
                this.worker.dispose();
            } else {
                ErrorHandler.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (this.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                DisposableHelper.dispose(this.task);
                this.downstream.onComplete();
                this.worker.dispose();
            }
        }

        @Override
        public void onTimeout(long index) {
            // Succeeds only if no item arrived since this timer was armed; for example, timer 1
            // firing after the index has moved to 2 does nothing.
            if (this.compareAndSet(index, Long.MAX_VALUE)) {
                DisposableHelper.dispose(this.upstream);
                Throwable throwable = new TimeoutException(
                        TimeoutMessages.timeoutMessage(this.timeout, this.unit)
                );
                this.downstream.onError(throwable);
                this.worker.dispose();
            }
        }

        @Override
        public void dispose() {
            // Cancels the upstream and, by disposing the worker, any pending timer; isDisposed
            // reads only the upstream reference.
            DisposableHelper.dispose(this.upstream);
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.upstream.get());
        }
    }

    /**
     * Uses the same index scheme as TimeoutObserver, but the index lives in a separate AtomicLong
     * because the inherited reference holds the fallback's subscription.
     */
    public static final class TimeoutFallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable, TimeoutSelector {
        public final Observer<? super T> downstream;
        public final long timeout;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;

        public ObservableSource<? extends T> fallback;
        public final SequentialDisposable task;

        public final AtomicLong index;
        public final AtomicReference<Disposable> upstream;

        public TimeoutFallbackObserver(
                Observer<? super T> downstream,
                long timeout,
                TimeUnit unit,
                Scheduler.Worker worker,
                ObservableSource<? extends T> fallback
        ) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
            this.fallback = fallback;
            this.task = new SequentialDisposable();
            this.index = new AtomicLong();
            this.upstream = new AtomicReference<>();
        }

        @Override public void onSubscribe(Disposable d) { DisposableHelper.set(this.upstream, d); }

        @Override
        public void onNext(T t) {
            long timeout = this.index.get(); // get current index.
            if (timeout != Long.MAX_VALUE) {
                long newTimeout = timeout + 1;
                if (this.index.compareAndSet(timeout, newTimeout)) {
                    Disposable d = this.task.get();
                    d.dispose(); // Cancel previous timeout.
                    this.downstream.onNext(t);

                    TimeoutTask timeoutTask = new TimeoutTask(newTimeout, this);
                    DisposableHelper.replace(
                            this.task,
                            this.worker.schedule(timeoutTask, this.timeout, this.unit)
                    );
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                DisposableHelper.dispose(this.task);
                this.downstream.onError(t);
                this.worker.dispose();
            } else {
                ErrorHandler.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                DisposableHelper.dispose(this.task);
                this.downstream.onComplete();
                this.worker.dispose();
            }
        }

        @Override
        public void onTimeout(long index) {
            if (this.index.compareAndSet(index, Long.MAX_VALUE)) {
                // The original source is cancelled first; its later items would be dropped anyway,
                // since the index is now MAX_VALUE.
                DisposableHelper.dispose(this.upstream);

                ObservableSource<? extends T> fallback = this.fallback;
                this.fallback = null;
                // The fallback observer writes into this object's own reference, so calling
                // dispose on this observer also cancels the fallback subscription.
                fallback.subscribe(new FallbackObserver<>(this.downstream, this));

                this.worker.dispose();
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this);
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reports the state of the fallback subscription, not that of the original upstream.
            return DisposableHelper.isDisposed(get());
        }
    }

    /**
     * Timer body that carries the index it was armed for, so the parent can tell a live timer from
     * a stale one.
     */
    public static final class TimeoutTask implements Runnable {
        public final long index;
        public final TimeoutSelector parent;

        public TimeoutTask(long index, TimeoutSelector parent) {
            this.index = index;
            this.parent = parent;
        }

        @Override
        public void run() { this.parent.onTimeout(this.index); }
    }

    /**
     * Forwards every fallback event to the original downstream unchanged; no timeout applies after
     * the switch.
     */
    public static final class FallbackObserver<T> implements Observer<T> {
        public final Observer<? super T> downstream;
        public final AtomicReference<Disposable> upstream;

        public FallbackObserver(Observer<? super T> downstream, AtomicReference<Disposable> upstream) {
            this.downstream = downstream;
            this.upstream = upstream;
        }

        @Override public void onError(Throwable t) { this.downstream.onError(t); }
        @Override public void onNext(T t) { this.downstream.onNext(t); }
        @Override public void onComplete() { this.downstream.onComplete(); }
        @Override public void onSubscribe(Disposable d) { DisposableHelper.replace(this.upstream, d); }
    }
}
