package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** The shrunk name of {@link CoroutineDispatcher}. */
public abstract class i32 extends CoroutineDispatcher {
}
