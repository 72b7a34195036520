package com.belmevik.workslogin.model

import java.util.concurrent.atomic.AtomicBoolean

/**
 * One emitted event of an [EventFlowImpl]; the first collector that marks it consumes it.
 */
internal class EventFlowSlot<T>(val value: T) {
    private val consumed = AtomicBoolean(false)

    /** Returns whether the event had already been consumed, and marks it consumed. */
    fun markConsumed(): Boolean = consumed.getAndSet(true)
}
