/*
 * Lets init tasks change a store's value under a shared mutex until the owner marks initialization
 * finished, after which updateData throws.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class UpdateCollector<T>(
    private val mutex: Mutex,
    private val isFinalized: () -> Boolean,
    private val value: () -> T?,
    private val store: DataStoreImpl<T>,
    private val updateValue: (T?) -> Unit
) : InitializerApi<T> {
    override suspend fun updateData(transform: suspend (t: T?) -> T?): T? {
        return mutex.withLock {
            if (isFinalized()) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }

            val newValue = transform(value())
            // Writes and records only a changed value, compared with equals; the returned value is
            // the current one either way.
            if (newValue != value()) {
                store.writeData(newValue, false)
                updateValue(newValue)
            }
            value()
        }
    }
}
