package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/** The shrunk name of {@link CancellableContinuation}: {@code B} is resumeUndispatched. */
public interface gg0<T> extends CancellableContinuation<T> {
    default void B(CoroutineDispatcher dispatcher, T value) {
        resumeUndispatched(dispatcher, value);
    }
}
