/*
 * Shows a settings page in a WebView, with title and address taken from the "title" and "url"
 * arguments. onCreateView looks up each required view in turn, builds the binding, gives the
 * toolbar a back icon and configures the WebView with the shared jsBridge client; handleBackPress
 * walks WebView history before deferring to the parent. The binding exists only between
 * onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.naver.whaleclass.R

class SettingWebViewFragment : FileChooserFragment() {
    var binding: SettingWebViewBinding? = null
    val jsBridge = AppWebViewClient()

    /**
     * Needs a live view: after onDestroyView binding is null and the !! throws
     * NullPointerException.
     */
    override fun handleBackPress() {
        if (binding!!.webView.canGoBack()) {
            binding!!.webView.goBack()
        } else {
            super.handleBackPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A missing title becomes empty; a missing url stays null and goes to configureWebView as
        // is.
        val title = arguments?.getString("title").orEmpty()
        val url = arguments?.getString("url")
        // Inflated without a parent; the fragment container attaches the returned root.
        val root = layoutInflater.inflate(R.layout.fragment_setting_web_view, null, false)
        // Bind the layout's views; missingId tracks the view being looked up
        var missingId = R.id.picker
        val picker = ViewLookup.findChildViewById(root, R.id.picker) as NumberPicker?
        if (picker != null) {
            missingId = R.id.reqButton
            val reqButton = ViewLookup.findChildViewById(root, R.id.reqButton) as Button?
            if (reqButton != null) {
                missingId = R.id.toolbar
                val toolbarView = ViewLookup.findChildViewById(root, R.id.toolbar) as View?
                if (toolbarView != null) {
                    val toolbar = LayoutToolbarBinding.bind(toolbarView)
                    missingId = R.id.webView
                    val webView = ViewLookup.findChildViewById(root, R.id.webView) as WebView?
                    if (webView != null) {
                        missingId = R.id.webViewErrorPage
                        val errorPage = ViewLookup.findChildViewById(root, R.id.webViewErrorPage) as View?
                        if (errorPage != null) {
                            // Bound only to check the included layout; the result is not kept.
                            WebViewErrorPageBinding.bind(errorPage)
                            binding = SettingWebViewBinding(
                                root as ConstraintLayout,
                                picker,
                                reqButton,
                                toolbar,
                                webView,
                            )
                            toolbar.bindPromptView(
                                title = title,
                                startIcon = ResourceDrawables.getDrawable(requireContext(), R.drawable.ic_left),
                                startIconOnClick = WebBackClickListener(this),
                            )
                            val webChromeClient = WebChromeClient()
                            // The same jsBridge instance serves every view this fragment creates.
                            binding!!.webView.configureWebView(jsBridge, url, webChromeClient)
                            return binding!!.root
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId names the first absent view, so a layout
        // without webView reports R.id.webView.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding the destroyed view hierarchy.
        binding = null
    }
}
