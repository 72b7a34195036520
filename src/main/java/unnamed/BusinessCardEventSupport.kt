package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** The lifecycle that the fragment's event collection follows: its view's. */
fun Fragment.collectionLifecycle(): Lifecycle = viewLifecycleOwner.lifecycle

/** Runs [block] each time [lifecycle] is at least STARTED, cancelling it below that. */
suspend fun runWithLifecycle(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}

/** Collects the pictures taken into [eventHandler], in [scope]. */
suspend fun BusinessCardViewModel.collectEvents(scope: CoroutineScope, eventHandler: BusinessCardEventHandler) {
    captureResult.collect(eventHandler)
}
