package unnamed;

/** The process-wide holder of the executor that posts to the main thread. */
public final class TaskExecutorHolder {
    private static final TaskExecutorHolder INSTANCE = new TaskExecutorHolder();

    public final MainExecutor defaultExecutor = new MainExecutor();

    public static TaskExecutorHolder getInstance() {
        return INSTANCE;
    }
}
