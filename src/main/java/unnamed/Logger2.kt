package unnamed

import android.util.Log
import com.naver.nelo.sdk.android.NeloLog

/**
 * The app's logger facade: debug lines go to logcat, reports (level, message, error, attributes)
 * go to logcat tagged with the signed-in user. AppContextHolder2, LoggerFactory and Logger hand
 * on to it.
 */
object Logger2 {
    private const val TAG = "WhaleClass"

    @JvmField
    val instance: Logger2 = this

    private var user: String? = null

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun log(priority: Int, throwable: Throwable?, message: String) {
        Log.println(priority, TAG, message + "\n" + Log.getStackTraceString(throwable))
    }

    fun log(level: LogLevel, message: String, throwable: Throwable?, attributes: Map<String, String>?) {
        log(level.priority, throwable, "$message ${attributes.orEmpty()} user=$user")
        NeloLog.log(level.name, message, throwable, attributes)
    }

    /** An error report (AccessLogCallback). */
    fun c(message: String, throwable: Throwable?, attributes: Map<String, String>?) {
        log(LogLevel.ERROR, message, throwable, attributes)
    }

    fun error(level: LogLevel, message: String, throwable: Throwable?, attributes: Map<String, String>?) {
        log(level, message, throwable, attributes)
    }

    @JvmStatic
    fun h(logger: Logger2, level: LogLevel, message: String, throwable: Throwable?, attributes: Map<String, String>?) {
        logger.log(level, message, throwable, attributes)
    }

    fun setUser(userId: String?) {
        user = userId
    }

    /** The crash/log SDK's own debug log: tag, message, error; [mask] is the default-argument mask. */
    @JvmStatic fun log(tag: LogTag, message: String, throwable: Throwable?, mask: Int) = nelo(Log.DEBUG, tag, message, throwable)
    @JvmStatic fun debug(tag: LogTag, message: String, throwable: Throwable?, mask: Int) = nelo(Log.DEBUG, tag, message, throwable)
    @JvmStatic fun j(tag: LogTag, message: String, throwable: Throwable?, mask: Int) = nelo(Log.DEBUG, tag, message, throwable)
    @JvmStatic fun warn(tag: LogTag, message: String, throwable: Throwable?, mask: Int) = nelo(Log.WARN, tag, message, throwable)
    @JvmStatic fun m(tag: LogTag, message: String, throwable: Throwable?, mask: Int) = nelo(Log.WARN, tag, message, throwable)
    @JvmStatic fun logError(tag: LogTag, message: String, throwable: Throwable?, mask: Int) = nelo(Log.ERROR, tag, message, throwable)
    @JvmStatic fun error(tag: LogTag, message: String, throwable: Throwable?, mask: Int) = nelo(Log.ERROR, tag, message, throwable)

    private fun nelo(priority: Int, tag: LogTag, message: String, throwable: Throwable?) {
        Log.println(priority, tag.name, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }

}

/** The logger under the name MainActivity uses. */
object AppContextHolder2 {
    @JvmStatic
    fun logger(): Logger2 = Logger2

    @JvmStatic
    fun logUtil(): Logger2 = Logger2

    @JvmStatic
    fun getLogger(): Logger2 = Logger2

    /** The app's context, for the crash/log SDK's parts. */
    @JvmStatic
    fun getContext(): android.content.Context = AppContextHolder.getContext()

    /** The crash/log SDK's settings. */
    @JvmStatic
    fun getConfig(): NeloConfig = NeloConfig.DEFAULT
}

/** The logger under the name BaseModel uses. */
object LoggerFactory {
    @JvmStatic
    fun logger(): Logger2 = Logger2
}
