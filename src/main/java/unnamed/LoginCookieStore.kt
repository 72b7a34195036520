package unnamed

/** The cookie URL of the auth domain whose cookies an account keeps. */
object LoginCookieStore {
    @JvmStatic
    fun toUrl(domain: String): String = if (domain.startsWith("http")) domain else "https://$domain"
}
