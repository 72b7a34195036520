package unnamed

/** The login info activity's name of [LoadingEvent]. */
typealias LifecycleEvent = LoadingEvent
