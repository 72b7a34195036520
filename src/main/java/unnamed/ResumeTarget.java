package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation a {@link SuspendInvokeContinuation} resumes: a {@link Continuation}. */
public interface ResumeTarget extends Continuation<Object> {
}
