package unnamed

/** The name under which the login screens send progress events on the module's [EventBus]. */
typealias LoadingEventBus = EventBus
