package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The shrunk name of {@link CoroutineScope}. */
public interface r91 extends CoroutineScope {
}
