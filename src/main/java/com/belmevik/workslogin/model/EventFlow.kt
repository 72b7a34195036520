/*
 * Flow of one-off events. DEFAULT_REPLAY sets how many past events a late collector can still be
 * offered.
 */
package com.belmevik.workslogin.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface EventFlow<T> : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>)

    companion object {
        const val DEFAULT_REPLAY = 3
    }
}
