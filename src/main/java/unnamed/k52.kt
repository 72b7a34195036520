package unnamed

/** Shrunk name of [FailureLevel]. */
typealias k52 = FailureLevel
