package unnamed

import android.util.Log

/** The module's logger: a [tag], and static calls that hand on to android.util.Log. */
class Logger(val tag: String) {
    companion object {
        /** Fails a binding whose required view is missing. */
        @JvmStatic
        fun fail(message: String): Nothing = throw NullPointerException(message)

        @JvmStatic
        fun isLoggable(level: LogLevel): Boolean = true

        @JvmStatic
        fun isEnabled(level: LogLevel): Boolean = isLoggable(level)

        /** The prefix followed by the value (Messages.describe), for the app mapper's failures. */
        @JvmStatic
        fun format(value: Any?, prefix: String): String = Messages.describe(value, prefix)

        @JvmStatic
        fun e(message: String) = Log.e("WhaleClass", message)

        @JvmStatic
        fun error(message: String) = Log.e("WhaleClass", message)

        @JvmStatic
        fun d(message: String) = Log.d("WhaleClass", message)

        @JvmStatic
        fun i(message: String) = Log.i("WhaleClass", message)

        /** Reports through the given logger (LoggerProvider.get()). */
        @JvmStatic
        fun log(logger: Logger2, level: LogLevel, message: String, throwable: Throwable?, attributes: Map<String, String>?) =
            logger.log(level, message, throwable, attributes)

        @JvmStatic
        fun log(level: LogLevel, tag: String, throwable: Throwable?, message: String) {
            Log.println(
                level.priority,
                tag,
                if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
            )
        }
    }
}
