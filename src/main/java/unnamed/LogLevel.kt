package unnamed

import android.util.Log

/** The level of a log line, with the android.util.Log priority it is written at. */
enum class LogLevel(val priority: Int) {
    TRACE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR)
}
