package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The context a {@link SuspendInvokeContinuation} runs in: a {@link CoroutineContext}. */
public interface ExecutionContext extends CoroutineContext {
}
