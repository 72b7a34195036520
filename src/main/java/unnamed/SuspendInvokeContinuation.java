/*
 * Continuation step that calls ResultHolder.throwOnFailure, which throws when the result holds a
 * failure, and otherwise returns the result unchanged.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ResumableContinuation {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        return result;
    }

    public SuspendInvokeContinuation(ResumeTarget completion, ExecutionContext context) {
        super(completion, context);
    }
}
