package unnamed

/** Runs when the GSaaS token logout did not answer 204 (DeviceTokenLogoutService.logoutGsaas). */
fun interface LogoutErrorHandler {
    fun invoke()
}

/** The handler of the settings screen's logout: logoutGsaas has logged the failure already. */
fun LogoutErrorHandler(): LogoutErrorHandler = LogoutErrorHandler { }
