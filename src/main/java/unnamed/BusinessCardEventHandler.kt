package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Takes each picture path the capture screen's view model emits and moves on to the preview. */
class BusinessCardEventHandler(private val fragment: BusinessCardCaptureFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.replaceFragmentContainer()
    }
}
