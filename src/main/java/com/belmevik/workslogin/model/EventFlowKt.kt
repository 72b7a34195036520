/*
 * Creates the event flow, replaying three by default, and wraps it read-only.
 */
@file:JvmName("EventFlowKt")

package com.belmevik.workslogin.model

fun <T> MutableEventFlow(replay: Int = EventFlow.DEFAULT_REPLAY): MutableEventFlow<T> = EventFlowImpl(replay)

fun <T> MutableEventFlow<T>.asEventFlow(): EventFlow<T> = ReadOnlyEventFlow(this)
