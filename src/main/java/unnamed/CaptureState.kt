package unnamed

/** The business-card capture: whether a picture is being taken and handled. */
data class CaptureState(val isProcessing: Boolean = false)
