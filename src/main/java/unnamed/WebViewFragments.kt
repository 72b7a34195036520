package unnamed

import android.webkit.WebView

/** The login web screens' web view, under the getter name their Kotlin code calls. */
fun LoginDefaultWebViewFragment.getWebView(): WebView = webView
