package unnamed

/** The error handler LoginManager starts with. */
typealias DefaultLoginErrorHandler = LoginErrorHandler
