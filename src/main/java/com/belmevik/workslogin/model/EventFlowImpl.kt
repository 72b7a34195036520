/*
 * Delivers each emitted value at most once across all collectors. Values are wrapped in slots
 * inside a replaying shared flow, and a collector forwards a slot's value only when markConsumed
 * returns false.
 */
package com.belmevik.workslogin.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class EventFlowImpl<T>(replay: Int) : MutableEventFlow<T> {
    private val flow = MutableSharedFlow<EventFlowSlot<T>>(replay)

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect { slot ->
            if (!slot.markConsumed()) {
                collector.emit(slot.value)
            }
        }
    }

    override suspend fun emit(value: T) {
        flow.emit(EventFlowSlot(value = value))
    }
}
