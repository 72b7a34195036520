/*
 * A minimal runnable unit with two concrete kinds: one that does nothing, and one that runs a
 * target and then fails.
 */
package unnamed;

public abstract class Task {
    public abstract void run();

    public static final class NoopTask extends Task {
        public static final NoopTask INSTANCE = new NoopTask();

        @Override
        public final void run() {
        }
    }

    public static final class FailingTask extends Task {
        public final TaskTarget target;

        public FailingTask(TaskTarget target) {
            this.target = target;
        }

        @Override
        public final void run() {
            try {
                this.target.invoke();
                // Reached only when the target returns normally, so run never completes normally.
                // Both a target's throwable and this TaskException are rethrown unchanged.
                throw new TaskException();
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
