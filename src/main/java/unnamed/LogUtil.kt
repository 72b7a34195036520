package unnamed

import android.util.Log

object LogUtil {
    /** Hands a message with its attributes to [logger] (the tab pages' creation log). */
    @JvmStatic fun log(logger: Logger2, level: LogLevel, message: String, throwable: Throwable?, attributes: Map<String, String>?) =
        logger.log(level, message, throwable, attributes)
    @JvmStatic fun logError(tag: LogTag, message: String, throwable: Throwable?, mask: Int) { Log.e(tag.name, message, throwable) }
    @JvmStatic fun logInfo(tag: LogTag, message: String, throwable: Throwable?, mask: Int) { Log.i(tag.name, message, throwable) }
}
