/*
 * Observable that emits consecutive longs from start up to finish, the first after initialDelay
 * and the rest one period apart, then completes. Each subscriber gets a TimerObserver that is both
 * the Runnable the scheduler repeats and the Disposable given to the subscriber. It holds the
 * scheduled task's handle, so disposing it cancels the schedule.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable<Long> {
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;
    public final long start;
    public final long finish;

    /**
     * Holds the scheduled task's handle, which subscribeActual sets once.
     */
    public static final class TimerObserver extends AtomicReference<Disposable> implements Disposable, Runnable {

        public final Observer<? super Long> actual;

        /**
         * The next value to emit; only run advances it.
         */
        public long count;

        public final long endCount;

        public TimerObserver(Observer<? super Long> actual, long count, long endCount) {
            this.actual = actual;
            this.count = count;
            this.endCount = endCount;
        }

        @Override
        public final void dispose() {
            DisposableState.dispose(this);
        }

        @Override
        public final void run() {
            // A tick that arrives after disposal emits nothing.
            if (get() != DisposableState.DISPOSED) {
                long j = this.count;
                Observer<? super Long> actual = this.actual;
                actual.onNext(j);
                // With start 3 and finish 5, it emits 3, 4 and 5; after 5 it disposes the schedule
                // before calling onComplete.
                if (j == this.endCount) {
                    DisposableState.dispose(this);
                    actual.onComplete();
                    return;
                }
                this.count = j + 1;
            }
        }
    }

    public TimerObservable(long start, long finish, long initialDelay, long period, TimeUnit timeUnit, TaskScheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.start = start;
        this.finish = finish;
    }

    @Override
    public final void subscribeActual(Observer<? super Long> observer) {
        // onSubscribe happens before scheduling, so the subscriber can dispose before the first
        // tick.
        TimerObserver timerObserver = new TimerObserver(observer, this.start, this.finish);
        observer.onSubscribe(timerObserver);
        TaskScheduler taskScheduler = this.scheduler;
        if (!(taskScheduler instanceof TrampolineScheduler)) {
            DisposableState.setOnce(timerObserver, taskScheduler.schedulePeriodicallyDirect(timerObserver, this.initialDelay, this.period, this.unit));
            return;
        }
        // For a trampoline scheduler, a worker is created and attached before scheduling, so a
        // dispose from any tick can reach it.
        TaskScheduler.Worker worker = new TrampolineScheduler.TrampolineWorker();
        DisposableState.setOnce(timerObserver, worker);
        worker.schedulePeriodically(timerObserver, this.initialDelay, this.period, this.unit);
    }
}
