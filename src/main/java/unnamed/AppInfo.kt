package unnamed

/** The scan SDK's version, passed to it in its configuration. */
object AppInfo {
    private const val VERSION = "1.0.0"

    @JvmStatic
    fun getVersion(): String = VERSION
}
