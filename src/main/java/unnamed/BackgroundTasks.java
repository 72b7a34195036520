/*
 * Runs submitted work on one shared thread, one task at a time in the order submitted. submit
 * drops the returned Future, so a task's exception goes unreported.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The crash/log SDK's one background thread. */
public final class BackgroundTasks {
    public static final BackgroundTasks INSTANCE = new BackgroundTasks();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(new aw4("NeloBackground"));

    private BackgroundTasks() {
    }

    public static void submit(Runnable task) {
        executor.submit(task);
    }
}
