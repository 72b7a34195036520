/*
 * Feeds the view model's events to a BusinessCardEventHandler, restarting collection each time the
 * view lifecycle reaches STARTED and cancelling it below that.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend fun BusinessCardCaptureFragment.observeBusinessCardEvents(scope: CoroutineScope) {
    val viewModel = viewModel
    val owner = viewLifecycleOwner
    val eventHandler = BusinessCardEventHandler(this)

    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.collectEvents(scope, eventHandler)
    }
}
