/*
 * Hands the fragment's view model, the given scope and a handler bound to the fragment to
 * runWithLifecycle under the fragment's collection lifecycle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BusinessCardPreviewEventsCollector(private val fragment: BusinessCardPreviewFragment) {
    suspend fun collect(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val lifecycle = fragment.collectionLifecycle()
        val eventHandler = BusinessCardPreviewEventHandler(fragment)
        runWithLifecycle(lifecycle, BusinessCardEventCollection(viewModel, scope, eventHandler, null))
    }
}
