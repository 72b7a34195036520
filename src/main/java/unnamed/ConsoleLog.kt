package unnamed

/** Writes a line to the device log. */
object ConsoleLog {
    @JvmStatic
    fun print(message: String) {
        Logger.d(message)
    }
}
