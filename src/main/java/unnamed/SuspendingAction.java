package unnamed;

// Suspending operation taking a value and a continuation
public interface SuspendingAction<T> extends t36<T> {
    /**
     * action is untyped; implementations cast it to what they accept.
     */
    Object emitValue(Object action, ResumableContinuation collector);
}
