package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A request sent through {@link MessengerIpcClient}; {@code b.a} is the task that its answer completes. */
public abstract class kv8 {
    public final Completion b = new Completion();

    /** A Play services {@link TaskCompletionSource} and its task ({@code a}). */
    public static final class Completion {
        public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        public final xv8<Object> a = new xv8<>(source.getTask());
    }
}
