package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * A contract for starting an activity for a result: the intent to start, a result known without
 * starting it (or null), and the result read back from the finished activity.
 */
public abstract class ResultContract<I, O> {
    public abstract Intent createIntent(Context context, Object input);

    public abstract ImmediateResult parseSynchronousResult(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    /** A result given at once, without starting an activity. */
    public static final class ImmediateResult<T> {
        public final T value;

        public ImmediateResult(T value) {
            this.value = value;
        }
    }
}
