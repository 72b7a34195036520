/*
 * Runs block on receiver while holding mutatorMutex.b's lock, after first passing mutatorMutex a
 * record built from the priority and the caller's Job. The coroutine context must contain a Job,
 * or the !! throws. On exit, the record is cleared before the lock is released, even when block
 * throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun <T, R> CoroutineScope.mutateWithCoroutine(
    priority: MutatePriority,
    mutatorMutex: MutatorMutex,
    block: suspend T.() -> R,
    receiver: T,
): R {
    val interrupt = MutatorMutex.a(priority, coroutineContext[Job]!!)
    mutatorMutex.a(interrupt)
    val awaitLock = mutatorMutex.b
    awaitLock.lock()
    try {
        try {
            return receiver.block()
        } finally {
            // compareAndSet clears the field only if it still holds this call's record, so a
            // record put there by a later caller stays.
            mutatorMutex.a.compareAndSet(interrupt, null)
        }
    } finally {
        awaitLock.unlock(null)
    }
}
