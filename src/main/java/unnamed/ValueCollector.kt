package unnamed

/** Another name of the flow collector that results are emitted to. */
typealias ValueCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
