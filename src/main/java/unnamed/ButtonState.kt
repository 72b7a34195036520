package unnamed

/** Step 1's buttons: whether continue is enabled and whether it shows progress. */
data class ButtonState(val isEnabled: Boolean, val isLoading: Boolean)
