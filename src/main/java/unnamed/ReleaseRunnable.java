/*
 * Runs a task and then always calls the releaser's release, even when the task throws; the
 * exception still propagates after the release.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final TaskExecutor.Releaser releaser;
    public final Runnable task;

    public ReleaseRunnable(TaskExecutor.Releaser releaser, Runnable task) {
        this.releaser = releaser;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskExecutor.Releaser releaser = this.releaser;
        try {
            task.run();
        } finally {
            releaser.release();
        }
    }
}
