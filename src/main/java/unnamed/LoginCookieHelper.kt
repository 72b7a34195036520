package unnamed

import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager

/** The web cookies when no valid session is left (account change). */
object LoginCookieHelper {
    /** Takes the web cookies back to the signed-out state, on the main thread as CookieManager wants. */
    @JvmStatic
    fun restoreCookiesOnMainThread() {
        Handler(Looper.getMainLooper()).post {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }
    }
}
