package unnamed

import android.util.Log

object LogUtil {
    @JvmStatic fun logError(tag: LogTag, message: String, throwable: Throwable?, mask: Int) { Log.e(tag.name, message, throwable) }
    @JvmStatic fun logInfo(tag: LogTag, message: String, throwable: Throwable?, mask: Int) { Log.i(tag.name, message, throwable) }
}
