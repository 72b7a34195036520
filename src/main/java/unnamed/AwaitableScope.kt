package unnamed

/** A press scope that can wait until the press ends; true when it was cancelled. */
interface AwaitableScope : MeasureScopeSource {
    suspend fun awaitInternal(): Boolean
}
