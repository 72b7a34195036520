package unnamed

/** Another name of [LogLevel]. */
typealias SdkLogLevel = LogLevel
