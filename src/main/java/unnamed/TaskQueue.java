/*
 * Collects tasks from any thread and runs them one at a time through drain, with all shared state
 * guarded by a single lock.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue {
    public final Object lock;
    public boolean draining;
    public ArrayDeque queue;

    public TaskQueue() {
        lock = new Object();
    }

    public final void enqueue(QueuedTask task) {
        synchronized (lock) {
            ArrayDeque deque = queue;
            if (deque == null) {
                deque = new ArrayDeque();
                queue = deque;
            }
            deque.add(task);
        }
    }

    // Runs queued tasks outside the lock until the queue is empty; only one caller drains at a time.
    public final void drain(TaskDriver driver) {
        synchronized (lock) {
            // If nothing was ever enqueued, or another caller is already draining, the call does
            // nothing; tasks added meanwhile are taken by the loop already running.
            if (queue == null || draining) {
                return;
            }
            draining = true;
        }
        while (true) {
            QueuedTask task;
            synchronized (lock) {
                task = (QueuedTask) queue.poll();
                if (task == null) {
                    draining = false;
                    return;
                }
            }
            try {
                task.runWith(driver);
            } catch (Throwable t) {
                synchronized (lock) {
                    draining = false;
                }
                throw t;
            }
        }
    }
}
