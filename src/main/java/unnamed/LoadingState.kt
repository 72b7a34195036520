package unnamed

/** Whether the login info could not be loaded. */
data class LoadingState(val isError: Boolean)
