package unnamed

/** The outcome of the settings screen's GSaaS logout: whether the server logged the session out. */
class GsaasLogoutResult {
    var loggedOut = false
}
