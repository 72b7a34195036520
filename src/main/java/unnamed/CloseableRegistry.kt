package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The closeables that a [CloseableViewModel] holds, keyed and unkeyed, closed when it is cleared.
 */
class CloseableRegistry(vararg closeables: AutoCloseable?) {
    /** Guards [keyToCloseables] and [closeables]. */
    val lock = Any()

    val keyToCloseables = mutableMapOf<String, AutoCloseable>()

    val closeables = closeables.filterNotNull().toMutableSet()

    @Volatile
    var isClosed = false

    /** The view model's coroutine scope is cancelled with the other closeables. */
    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable?) : this(*closeables) {
        add(AutoCloseable { viewModelScope.cancel() })
    }

    fun put(key: String, closeable: AutoCloseable) {
        synchronized(lock) {
            keyToCloseables[key] = closeable
        }
    }

    fun add(closeable: AutoCloseable) {
        synchronized(lock) {
            closeables += closeable
        }
    }

    companion object {
        /** Closes [closeable], ignoring what its close throws. */
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
            }
        }
    }
}
