/*
 * Supplies a SharingStarted policy that turns a shared flow's subscriber count into start and stop
 * commands, matching WhileSubscribed with no stop delay and an endless replay expiry.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

// Stops right after the last subscriber leaves and keeps the replay cache.
class SubscriptionStarted : SharingStarted {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        // transformLatest cancels the previous branch on each new count; at count 0, STOP is sent
        // after delay(0), and the reset is never reached because the next delay is Long.MAX_VALUE
        // unless a new count cancels it first.
        return subscriptionCount.transformLatest { count ->
            when {
                count > 0 -> emit(SharingCommand.START)
                else -> {
                    delay(0L)
                    emit(SharingCommand.STOP)
                    delay(Long.MAX_VALUE)
                    emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
                }
            }
        }.dropWhile { it != SharingCommand.START }
            .distinctUntilChanged()
    }

    override fun equals(other: Any?): Boolean = other is SubscriptionStarted

    @IgnoreJRERequirement
    override fun hashCode(): Int {
        return (0L).hashCode() * 31 + Long.MAX_VALUE.hashCode()
    }

    override fun toString(): String {
        // The list is empty, so this returns "SharingStarted.WhileSubscribed()".
        return "SharingStarted.WhileSubscribed(${buildList<String>(2) { }.joinToString()})"
    }
}
