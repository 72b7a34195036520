package unnamed

/** The web-view login's name of [ReasonType]. */
typealias AccountSubState = ReasonType
