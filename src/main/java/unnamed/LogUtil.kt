/*
 * Static logging entry points for Java callers. The LogLevel form with attributes hands on to the
 * given Logger2. The LogTag forms either write straight to logcat under the tag's name or hand on
 * to Logger2's SDK debug log. The Logger forms write under the logger's tag. No form here reads
 * mask.
 */
package unnamed

import android.util.Log

object LogUtil {
    /** Hands a message with its attributes to [logger] (the tab pages' creation log). */
    @JvmStatic fun log(logger: Logger2, level: LogLevel, message: String, throwable: Throwable?, attributes: Map<String, String>?) =
        logger.log(level, message, throwable, attributes)
    /**
     * Log.e and Log.i take the throwable themselves, so no stack trace is built by hand here,
     * unlike Logger2's println path.
     */
    @JvmStatic fun logError(tag: LogTag, message: String, throwable: Throwable?, mask: Int) { Log.e(tag.name, message, throwable) }
    @JvmStatic fun logInfo(tag: LogTag, message: String, throwable: Throwable?, mask: Int) { Log.i(tag.name, message, throwable) }

    /** The crash/log SDK's own debug log (see [Logger2]); [mask] is the default-argument mask. */
    @JvmStatic fun debug(tag: LogTag, message: String, throwable: Throwable?, mask: Int) = Logger2.debug(tag, message, throwable, mask)
    /**
     * Logger2 maps these to WARN and ERROR priorities under the tag's name.
     */
    @JvmStatic fun warn(tag: LogTag, message: String, throwable: Throwable?, mask: Int) = Logger2.warn(tag, message, throwable, mask)
    @JvmStatic fun error(tag: LogTag, message: String, throwable: Throwable?, mask: Int) = Logger2.error(tag, message, throwable, mask)
    /**
     * These write under the Logger's tag string and do not check Logger.isLoggable first.
     */
    @JvmStatic fun info(logger: Logger, message: String, throwable: Throwable?, mask: Int) { Log.i(logger.tag, message, throwable) }
    @JvmStatic fun warn(logger: Logger, message: String, throwable: Throwable?, mask: Int) { Log.w(logger.tag, message, throwable) }
    @JvmStatic fun error(logger: Logger, message: String, throwable: Throwable?, mask: Int) { Log.e(logger.tag, message, throwable) }
}
