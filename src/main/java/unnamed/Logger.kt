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

        @JvmStatic
        fun e(message: String) = Log.e("WhaleClass", message)

        @JvmStatic
        fun error(message: String) = Log.e("WhaleClass", message)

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
