package unnamed

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.naver.whaleclass.MainActivity

/**
 * The page-to-app bridge, the JavaScript object "native" of every web view of the app
 * (FileChooserFragment.setupWebView). A page calls it on the WebView's own thread; each call runs
 * on the activity's main thread.
 */
class NativeBridge(@JvmField val activity: MainActivity, private val webView: WebView) {
    /** Opens a link the way the page names it: system, modal, outlink, inlink, homeTab or setting (MainActivity.handleLink). */
    @JavascriptInterface
    fun handleLink(link: String, url: String) {
        activity.runOnUiThread { activity.handleLink(link, url) }
    }

    /** Asks the server for the meeting of a class activity link and opens it (MainActivity.sendOnInfo). */
    @JavascriptInterface
    fun sendOnInfo(link: String) {
        activity.runOnUiThread { activity.sendOnInfo(link) }
    }

    /** The page starts an exam: exam mode on a tablet, else the notice that it needs one. */
    @JavascriptInterface
    fun showExamModeRestriction(message: String) {
        activity.runOnUiThread { activity.showExamModeRestriction(message) }
    }

    /** The page signs out: the server session ends (v1/browser/token/logout), then the app logs out. */
    @JavascriptInterface
    fun logout() {
        WhaleClassApiHolder.k.gsaas().gsaasTokenLogout(getWhaleCookie()).enqueue(LogoutCallback(this))
    }
}

/** The bridge under the name the web views register it by. */
typealias JavascriptBridge = NativeBridge
