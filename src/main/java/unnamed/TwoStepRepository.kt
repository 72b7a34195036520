package unnamed

/** The login info screen's two-step verification calls, made with [loginManager]'s account. */
class TwoStepRepository(val loginManager: LoginManager)
