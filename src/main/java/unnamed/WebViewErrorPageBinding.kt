package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a web view's error page (webViewErrorPage). */
class WebViewErrorPageBinding(@JvmField val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): WebViewErrorPageBinding = WebViewErrorPageBinding(view)
    }
}
