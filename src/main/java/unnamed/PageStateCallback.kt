package unnamed

import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.naver.whaleclass.R

/** A tab page's answer to a new URL for its tab (kind 1): its web view loads it. */
class PageStateCallback(private val kind: Int, private val fragment: Fragment) : (String?) -> Unit {
    override fun invoke(url: String?) {
        if (url.isNullOrEmpty()) return
        fragment.view?.findViewById<WebView>(R.id.webView)?.loadUrl(url)
    }
}
