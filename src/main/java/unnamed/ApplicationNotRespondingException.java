/*
 * Unchecked exception for a stalled thread: it keeps the thread and copies that thread's current
 * stack trace as its own, so the trace shows where that thread was.
 */
package unnamed;

public final class ApplicationNotRespondingException
        extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public static final Companion Companion = new Companion();

    private final Thread thread;

    public ApplicationNotRespondingException(Thread thread) {
        super("Application Not Responding");
        // Dereferencing the argument makes a null thread fail here with a NullPointerException,
        // before the field or the stack trace is set.
        thread.getClass();
        this.thread = thread;
        setStackTrace(thread.getStackTrace());
    }

    public static final class Companion {
    }
}
