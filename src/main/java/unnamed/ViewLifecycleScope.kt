/*
 * Binds a view and its ViewLifecycle to a coroutine scope whose context comes from the given
 * scope. runInScope runs a ReplaceSessionBlock inside coroutineScope, handing it the pendingJob
 * reference kept across calls; typed Nothing, it never returns normally.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewLifecycleScope(
    private val view: View,
    private val lifecycle: ViewLifecycle,
    private val scope: CoroutineScope
) : ViewSessionScope, CoroutineScope by scope {
    private val pendingJob = AtomicReference<ScopeSession<SessionHandle>>(null)

    override fun getView() = view

    override suspend fun runInScope(request: SessionRequest): Nothing = coroutineScope(
        ReplaceSessionBlock(
            SessionInitializer(request, this),
            pendingJob,
            SessionBody(this, null),
            null
        )
    )
}
