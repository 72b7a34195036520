package unnamed

/** The login module's logger under the name some view models use. */
typealias TaggedLogger = Logger
