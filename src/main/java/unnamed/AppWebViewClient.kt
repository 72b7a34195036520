package unnamed

import android.webkit.WebViewClient

/** The web view client of the app's pages. */
open class AppWebViewClient : WebViewClient()
