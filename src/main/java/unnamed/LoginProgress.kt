package unnamed

/** The web-view screens' name of [LoadingEvent]. */
typealias LoginProgress = LoadingEvent
