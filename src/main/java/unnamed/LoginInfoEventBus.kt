package unnamed

/** The login info screen's name of the module's [EventBus]. */
typealias LoginInfoEventBus = EventBus
