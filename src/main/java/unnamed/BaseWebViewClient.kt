package unnamed

import android.webkit.WebView

/** The base of the app's web view clients that decide on each URL a page opens. */
open class BaseWebViewClient : AppWebViewClient() {

    /** Whether the client takes [url] over; false lets the WebView load it. */
    open fun handleUrl(view: WebView?, url: String?, isRedirect: Boolean): Boolean = false
}
