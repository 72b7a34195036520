package unnamed;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** The shrunk name of {@link TaskExecutors}: {@code a} is the main-thread executor. */
public final class qh7 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private qh7() {
    }
}
