package unnamed

/** The login info screen's name of [LoadingEvent]. */
typealias Event = LoadingEvent
