package unnamed;

/** Runs tasks; a {@link Releaser} is told when a task is done. */
public final class TaskExecutor {
    private TaskExecutor() {
    }

    public interface Releaser {
        void release();
    }
}
