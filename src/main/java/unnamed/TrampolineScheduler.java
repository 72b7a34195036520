/*
 * Runs tasks on the thread that schedules them, never on a pool. scheduleDirect runs a task at
 * once, and the delayed form sleeps first. Each worker keeps a priority queue sorted by due time
 * and then by submission order, and the first enqueue call on a worker drains that queue. Nested
 * or concurrent calls only add their task, and the active drain picks it up. Disposing a worker or
 * a single task sets a flag that the drain loop and DelayedRunnable check.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends TaskScheduler {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    /**
     * Wraps a delayed action so that it blocks the running thread until its due time and is
     * skipped if the worker has been disposed.
     */
    public static final class DelayedRunnable implements Runnable {
        public final Runnable action;
        public final TrampolineWorker worker;
        public final long execTime;

        public DelayedRunnable(Runnable action, TrampolineWorker worker, long execTime) {
            this.action = action;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public final void run() {
            if (this.worker.disposed) {
                return;
            }
            long now = TaskScheduler.computeNow(TimeUnit.MILLISECONDS);
            long execTime = this.execTime;
            if (execTime > now) {
                try {
                    Thread.sleep(execTime - now);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ErrorHooks.onError(e);
                    return;
                }
            }
            // A second disposal check covers a worker disposed during the sleep.
            if (this.worker.disposed) {
                return;
            }
            this.action.run();
        }
    }

    /**
     * A queue entry; sequence breaks ties, so two tasks due at the same millisecond run in
     * submission order, sequence 2 before sequence 3.
     */
    public static final class ScheduledTask implements Comparable {
        public final Runnable action;
        public final long execTime;
        public final int sequence;
        /**
         * Set by QueueRemoval, so an entry already taken from the queue is still skipped.
         */
        public volatile boolean disposed;

        public ScheduledTask(Runnable action, Long execTime, int sequence) {
            this.action = action;
            this.execTime = execTime.longValue();
            this.sequence = sequence;
        }

        // Orders by execution time, then by submission sequence.
        @Override
        public final int compareTo(Object o) {
            ScheduledTask other = (ScheduledTask) o;
            long execTime = this.execTime;
            long otherExecTime = other.execTime;
            int i = execTime < otherExecTime ? -1 : execTime > otherExecTime ? 1 : 0;
            if (i == 0) {
                int sequence = this.sequence;
                int otherSequence = other.sequence;
                if (sequence < otherSequence) {
                    return -1;
                }
                if (sequence > otherSequence) {
                    return 1;
                }
                return 0;
            }
            return i;
        }
    }

    /**
     * A per-worker queue with a work-in-progress counter: wip counts enqueued tasks that no drain
     * loop has yet accounted for, and counter issues sequence numbers.
     */
    public static final class TrampolineWorker extends TaskScheduler.TaskWorker {
        public volatile boolean disposed;
        public final PriorityBlockingQueue<ScheduledTask> queue = new PriorityBlockingQueue<>();
        public final AtomicInteger wip = new AtomicInteger();
        public final AtomicInteger counter = new AtomicInteger();

        @Override
        public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            // The delay becomes an absolute deadline in milliseconds, which both orders the queue
            // and tells DelayedRunnable how long to sleep.
            long execTime = TaskScheduler.computeNow(TimeUnit.MILLISECONDS) + timeUnit.toMillis(delay);
            return enqueue(new DelayedRunnable(runnable, this, execTime), execTime);
        }

        @Override
        public final void scheduleNow(SubscribeOnSource.SubscribeTask task) {
            // Immediate tasks take the current time, so among themselves they run in sequence
            // order.
            enqueue(task, TaskScheduler.computeNow(TimeUnit.MILLISECONDS));
        }

        public final Disposable enqueue(Runnable runnable, long execTime) {
            EmptyDisposable empty = EmptyDisposable.INSTANCE;
            if (this.disposed) {
                return empty;
            }
            ScheduledTask scheduledTask = new ScheduledTask(runnable, execTime, this.counter.incrementAndGet());
            this.queue.add(scheduledTask);
            // A nonzero wip means a drain is already running, either further up this thread's
            // stack or on another thread, so the task is only queued and can be cancelled through
            // the returned disposable.
            if (this.wip.getAndIncrement() != 0) {
                return new RunnableDisposable(new QueueRemoval(scheduledTask));
            }
            // Drain loop: when the queue looks empty it subtracts the work it has accounted for
            // and keeps going if tasks arrived meanwhile. Example: A runs and enqueues B (wip 2);
            // B runs, the first empty poll leaves wip at 1, and the second empty poll brings it to
            // 0 and returns.
            int missed = 1;
            while (!this.disposed) {
                ScheduledTask next = this.queue.poll();
                if (next == null) {
                    int remaining = this.wip.addAndGet(-missed);
                    if (remaining == 0) {
                        return empty;
                    }
                    missed = remaining;
                } else if (!next.disposed) {
                    next.action.run();
                }
            }
            // Once the worker is disposed, any tasks left in the queue are dropped.
            this.queue.clear();
            return empty;
        }

        @Override
        public final void dispose() {
            // Only a flag is set; queued tasks are discarded by the drain loop, and a
            // DelayedRunnable that is sleeping checks the flag when it wakes.
            this.disposed = true;
        }

        /**
         * Cancels one queued task: the flag covers an entry that a drain loop has already polled,
         * and remove covers one still waiting.
         */
        public final class QueueRemoval implements Runnable {
            public final ScheduledTask task;

            public QueueRemoval(ScheduledTask task) {
                this.task = task;
            }

            @Override
            public final void run() {
                this.task.disposed = true;
                TrampolineWorker.this.queue.remove(this.task);
            }
        }
    }

    @Override
    public final TaskScheduler.TaskWorker createWorker() {
        // Each worker gets its own queue and counters, so ordering holds only within one worker.
        return new TrampolineWorker();
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable) {
        // Runs synchronously on the caller's thread before returning.
        runnable.run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public final Disposable scheduleDirectDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            // Blocks the caller for the whole delay; if interrupted, the interrupt flag is
            // restored, the error reported, and the runnable never runs.
            timeUnit.sleep(delay);
            runnable.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ErrorHooks.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }
}
