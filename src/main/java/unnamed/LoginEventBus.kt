package unnamed

/** The login screens' name of the module's [EventBus]. */
typealias LoginEventBus = EventBus
