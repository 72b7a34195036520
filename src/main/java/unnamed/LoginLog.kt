package unnamed

/** The login screens' debug log ([LOG].d), tagged "Login". */
object LoginLog {
    @JvmField
    val LOG = DebugLog("Login")

    class DebugLog(private val tag: String) {
        fun d(message: String) {
            Logger.log(LogLevel.DEBUG, tag, null, message)
        }
    }
}
