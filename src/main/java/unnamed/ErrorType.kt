package unnamed

/** The log level under the name BaseModel uses. */
typealias ErrorType = LogLevel
