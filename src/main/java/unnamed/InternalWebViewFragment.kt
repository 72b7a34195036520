package unnamed

import com.naver.whaleclass.R

/** The in-app page that "inlink" links open; a new link is loaded into the open page. */
class InternalWebViewFragment : WebViewFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_internal_web_view

    fun isLoaded(): Boolean = webView != null

    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }
}
