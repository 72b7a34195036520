/*
 * Runs block while holding the mutex, after registering a default-priority mutator tied to the
 * current job via tryMutateOrCancel. Only its own mutator is cleared on exit.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

public suspend fun <T> MutatorMutex.mutate(block: suspend () -> T): T = coroutineScope {
    val mutator = MutatorMutex.Mutator(MutatePriority.Default, coroutineContext[Job]!!)
    tryMutateOrCancel(mutator)
    mutex.lock()
    try {
        block()
    } finally {
        currentMutator.compareAndSet(mutator, null)
        mutex.unlock()
    }
}
