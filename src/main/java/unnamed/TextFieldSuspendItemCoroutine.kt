package unnamed

// Runs the suspending action of a text field context menu item.
private suspend fun runTextFieldSuspendItem(block: suspend () -> Unit) {
    // Exceptions and cancellation from the block reach the caller unchanged.
    block()
}
