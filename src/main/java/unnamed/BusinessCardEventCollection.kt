package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Collects the preview's front image values into [eventHandler] while it runs. */
class BusinessCardEventCollection(
    private val viewModel: BusinessCardViewModel,
    private val scope: CoroutineScope,
    private val eventHandler: BusinessCardPreviewEventHandler,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.frontImageFlow.collect(eventHandler)
    }
}
