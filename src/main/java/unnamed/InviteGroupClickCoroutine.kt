package unnamed

/**
 * Dispatches [InviteGroupEvent.Clicked] through [EventDispatcher].
 */
private suspend fun InviteGroupClickCoroutine() {
    // Sends the Clicked event, which carries no data.
    EventBus.dispatch(InviteGroupEvent.Clicked)
}
