/*
 * A scope owner that also exposes a coroutine scope and a dispatcher value.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScopedHost extends ScopeOwner {
    CoroutineScope getCoroutineScope();

    Name getDispatcher();
}
