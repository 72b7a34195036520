/*
 * Wraps a new coroutines MutableStateFlow holding value as this package's MutableStateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow as FlowOf

object StateFlowFactory {
    @JvmStatic
    fun create(value: Any?): MutableStateFlow = Flow(kotlinx.coroutines.flow.MutableStateFlow(value))

    private class Flow(state: FlowOf<Any?>) : MutableStateFlow, FlowOf<Any?> by state
}
