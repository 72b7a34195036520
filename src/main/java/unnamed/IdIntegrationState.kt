package unnamed

/** The integrated-ID button of step 1: whether it shows, and whether it was the last way in. */
data class IdIntegrationState(val show: Boolean = false, val isRecent: Boolean = false)
