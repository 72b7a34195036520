package unnamed

/** The in-app page that "inlink" links open; a new link is loaded into the open page. */
class InternalWebViewFragment : WebViewFragment() {
    fun isLoaded(): Boolean = webView != null

    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }
}
