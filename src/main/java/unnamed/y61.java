package unnamed;

import kotlin.coroutines.Continuation;

/** The shrunk name of {@link Continuation}. */
public interface y61<T> extends Continuation<T> {
}
