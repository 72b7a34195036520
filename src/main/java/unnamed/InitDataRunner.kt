package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun <T> DataStoreImpl<T>.initDataRunner(
    api: DataStoreImpl<T>.InitDataStore
): StoreState<T> {
    var value: T?
    val lock = Mutex()
    var initFinalized = false
    value = readState(true).value

    val updateApi = UpdateCollector(lock, { initFinalized }, { value }, this) { value = it }
    api.initTasks?.forEach {
        it(updateApi)
    }

    // Clearing the tasks keeps them from running again.
    api.initTasks = null
    // lock the initialization to finalize it
    lock.withLock {
        // Setting the flag under the lock lets any running updateData finish first; later calls
        // then throw.
        initFinalized = true
    }

    // build the initial state from the final value and the current version
    return StoreState(
        value.hashCode(),
        currentVersion().await(),
        value
    )
}
