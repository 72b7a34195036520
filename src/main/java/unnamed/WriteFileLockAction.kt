package unnamed

/**
 * Runs store once and returns its result directly.
 */
private suspend fun <R> writeFileLockAction(store: suspend () -> R): R {

    return store.invoke()
}
