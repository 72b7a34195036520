/*
 * Runs a queued task that resumes its continuation with the task's state. run installs the
 * continuation's context element, resumes with a cancellation, a failure or a success value, and
 * restores the previous context state on both normal and exceptional exit. Subclasses supply
 * currentState and getContinuation, which run casts to DispatchingContinuation. The hooks
 * exceptionOf, successValueOf and onCancellation can be overridden.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask<T> extends QueuedTask {
    /**
     * Modes 1 and 2 make run check the context's job for cancellation; other values skip that
     * check.
     */
    public int mode;

    public DispatchedTask(int mode) {
        this.mode = mode;
    }

    public void onCancellation(CancellationException cancellationException) {
    }

    /**
     * Only an ExceptionalCompletion yields a throwable, namely its cause; any other state, null
     * included, gives null.
     */
    public Throwable exceptionOf(Object obj) {
        ExceptionalCompletion completion = obj instanceof ExceptionalCompletion ? (ExceptionalCompletion) obj : null;
        if (completion != null) {
            return completion.cause;
        }
        return null;
    }

    /**
     * An unchecked cast with no conversion, so a wrong type surfaces only where the caller uses
     * the value.
     */
    public <T> T successValueOf(Object obj) {
        return (T) obj;
    }

    public abstract Continuation<T> getContinuation();

    public abstract Object currentState();

    /**
     * Wraps th together with this task's description and reports it to the exception handling of
     * the continuation's context instead of throwing.
     */
    public final void handleFatalException(Throwable th) {
        FatalCoroutineError error = new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        CoroutineExceptions.handle(getContinuation().getContext(), error);
    }

    @Override
    public final void run() {
        try {
            // Lets the checked DispatchFailure be caught below
            if (false) {
                throw (DispatchFailure) null;
            }
            Continuation<T> delegate = getContinuation();
            DispatchingContinuation dispatched = (DispatchingContinuation) delegate;
            Continuation continuation = dispatched.continuation;
            Object contextElement = dispatched.contextElement;
            CoroutineContext context = continuation.getContext();
            Object oldState = ContextStateSwitcher.update(context, contextElement);
            ContextSymbol noState = ContextStateSwitcher.NO_STATE;
            JobHandle job = null;
            ContextRestoringCoroutine undispatched;
            // When update returns NO_STATE, undispatched stays null and the restore below always
            // runs.
            if (oldState != noState) {
                undispatched = UndispatchedSupport.updateCompletion(continuation, context, oldState);
            } else {
                undispatched = null;
            }
            try {
                CoroutineContext currentContext = continuation.getContext();
                Object state = currentState();
                Throwable exception = exceptionOf(state);
                // The job is looked up only when the state holds no exception, so an exceptional
                // state resumes as a failure even if the job is cancelled.
                if (exception == null) {
                    int mode = this.mode;
                    if (mode == 1 || mode == 2) {
                        job = currentContext.get(JobHandle.Key.INSTANCE);
                    }
                }
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    onCancellation(cancellation);
                    continuation.resumeWith(ResultHolder.createFailure(cancellation));
                } else if (exception != null) {
                    continuation.resumeWith(new Result.Failure(exception));
                } else {
                    continuation.resumeWith(successValueOf(state));
                }
            } catch (Throwable th) {
                // Restores the old context state before rethrowing, unless the wrapper's
                // shouldRestoreContext returns false.
                if (undispatched == null || undispatched.shouldRestoreContext()) {
                    ContextStateSwitcher.restore(context, oldState);
                }
                throw th;
            }
            if (undispatched == null || undispatched.shouldRestoreContext()) {
                ContextStateSwitcher.restore(context, oldState);
            }
        } catch (DispatchFailure failure) {
            // A DispatchFailure reports its cause; any other throwable is treated as fatal.
            CoroutineExceptions.handle(getContinuation().getContext(), failure.cause);
        } catch (Throwable th) {
            handleFatalException(th);
        }
    }
}
