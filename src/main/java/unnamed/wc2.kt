package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Shrunk name of FlowCollector. */
interface wc2<T> : FlowCollector<T>
