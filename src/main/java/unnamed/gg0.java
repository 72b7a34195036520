package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** The shrunk name of {@link CancellableContinuation}: {@code B} is resumeUndispatched. */
public interface gg0<T> extends CancellableContinuation<T> {
    default void B(i32 dispatcher, T value) {
        resumeUndispatched(dispatcher, value);
    }
}
