package unnamed

import android.annotation.SuppressLint
import android.webkit.WebView
import com.belmevik.workslogin.config.Configuration

/** Sets up a login web view for the auth pages: scripts, storage and the app's user agent. */
class AccountClient(private val configuration: Configuration) {
    @SuppressLint("SetJavaScriptEnabled")
    fun attachWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.userAgentString = configuration.userAgentForWebView
    }

    /** attachWebView under the names the social, invite and QR screens use. */
    fun attachTo(webView: WebView) = attachWebView(webView)

    fun attach(webView: WebView) = attachWebView(webView)
}
