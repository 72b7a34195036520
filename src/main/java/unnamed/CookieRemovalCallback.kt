package unnamed

import android.webkit.ValueCallback

/** The result of a cookie removal, which the login screens do not need. */
class CookieRemovalCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {}
}
