/*
 * Emits the STOP loading event on the shared bus, ending the loading state that checkDomain
 * starts.
 */
package unnamed

internal suspend fun stopSession() {
    LoadingEventBus.emit(LoadingEvent.STOP)
}
