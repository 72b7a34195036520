package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** The shrunk name of {@link DisposableHandle}. */
public interface rq1 extends DisposableHandle {
}
