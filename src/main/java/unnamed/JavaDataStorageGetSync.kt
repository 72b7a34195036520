/*
 * Reads the first snapshot the storage's data flow emits and parses it, returning fallback when
 * the flow is empty or the parsed value is null.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull

class JavaDataStorageGetSync(
    private val storage: DataStorage,
    private val parser: Snapshot.SnapshotParser<Any>,
    private val fallback: Any?
) {
    suspend fun run(): Any? {
        val snapshot = storage.dataSource.getData().firstOrNull()

        return snapshot?.getValue(parser)
            ?: fallback
    }
}
