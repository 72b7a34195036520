package unnamed

/** Another name of [FailureLevel]. */
typealias FailedLevel = FailureLevel
