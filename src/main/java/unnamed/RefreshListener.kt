package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.naver.whaleclass.common.WhaleClassWebView

/** A pull on the refresh layout reloads the page and ends the spinner. */
class RefreshListener(
    private val webView: WhaleClassWebView,
    private val swipeRefreshLayout: SwipeRefreshLayout,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        webView.reload()
        swipeRefreshLayout.isRefreshing = false
    }
}
