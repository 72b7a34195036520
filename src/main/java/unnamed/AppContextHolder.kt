package unnamed

import android.content.Context

/**
 * Holds the application context, set by WhaleClassApplication before any screen starts.
 */
object AppContextHolder {
    @JvmStatic lateinit var appContext: Context

    @JvmStatic
    fun getContext(): Context = appContext

    @JvmStatic
    fun context(): Context = appContext

    @JvmStatic
    fun get(): Context = appContext

    /** The application context, read as a property (`AppContext.context`). */
    val context: Context
        @JvmName("contextValue") get() = appContext

    /** The attributes of a report: what failed and where. */
    @JvmStatic
    fun logAttributes(errorCode: String, position: String): Map<String, String> =
        mapOf("errorCode" to errorCode, "position" to position)

    @JvmStatic
    fun logParams(errorCode: String, position: String): Map<String, String> = logAttributes(errorCode, position)

    /** logAttributes under the name the tab pages use. */
    @JvmStatic
    fun attributesOf(errorCode: String, position: String): Map<String, String> = logAttributes(errorCode, position)
}
