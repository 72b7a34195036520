package unnamed

/** The logger under the names the logout and push-token callbacks use. */
object LoggerProvider {
    @JvmStatic
    fun get(): Logger2 = Logger2

    @JvmStatic
    fun getAppLogger(): Logger2 = Logger2
}
