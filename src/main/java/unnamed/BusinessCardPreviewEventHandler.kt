package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the preview screen's image values; the pages are set up once in onViewCreated, so the
 * values are only drained, as the fragment's own collectors do.
 */
class BusinessCardPreviewEventHandler(private val fragment: BusinessCardPreviewFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
