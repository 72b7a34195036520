package unnamed

/** Another name of the module's logger [Logger]. */
typealias WorksLogger = Logger
