package unnamed

import android.util.Log

/** The app's debug log (the code's Timber-style facade): lines go to logcat under the app's tag. */
object AppLog {
    private const val TAG = "WhaleClass"

    /** The planted tree: `tree.log(priority, error, message, args)`. */
    @JvmField
    val tree: AppLog = this

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) = d(message)

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun e(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }

    fun log(priority: Int, throwable: Throwable?, message: String, vararg args: Any?) {
        Log.println(priority, TAG, message.format(*args) + "\n" + Log.getStackTraceString(throwable))
    }
}
