package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

/** A web page over the main screen (argument url), shown as a modal or as an external page (type). */
open class WebViewFragment : Fragment() {
    enum class WebViewType {
        MODAL,
        EXTERNAL
    }

    protected var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(requireContext()).also { view ->
            webView = view
            view.settings.javaScriptEnabled = true
            view.setBackgroundColor(android.graphics.Color.WHITE)
            arguments?.getString("url")?.let { view.loadUrl(it) }
        }
    }
}
