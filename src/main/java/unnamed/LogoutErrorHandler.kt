package unnamed

/** Runs when the GSaaS token logout did not answer 204 (DeviceTokenLogoutService.logoutGsaas). */
fun interface LogoutErrorHandler {
    fun invoke()
}
