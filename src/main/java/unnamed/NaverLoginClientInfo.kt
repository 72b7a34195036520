package unnamed

/**
 * Client credentials of the social login SDK, set by the app in Configuration.
 */
data class NaverLoginClientInfo(
    val clientId: String,
    val clientSecret: String,
)
