package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import com.naver.whaleclass.R
import com.naver.whaleclass.common.WhaleClassWebView

/**
 * A web page over the main screen (argument url) that a page's link opens (MainActivity.handleLink):
 * a modal or an external page (argument type). Its toolbar shows the page's title and closes it;
 * back goes through the page's history first.
 */
open class WebViewFragment : FileChooserFragment() {
    enum class WebViewType {
        MODAL,
        EXTERNAL
    }

    protected var webView: WebView? = null

    private val viewModel: TitleAwareClient by viewModels()

    protected open val layoutId: Int
        get() = R.layout.fragment_external_web_view

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutId, container, false)
        val page = view.findViewById<WhaleClassWebView>(R.id.webView)
        webView = page
        view.findViewById<View>(R.id.toolbar)?.let { toolbarView ->
            val toolbar = LayoutToolbarBinding.bind(toolbarView)
            toolbar.bindPromptView("", AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close)) { handleBackPress() }
            viewModel.titleData.observe(viewLifecycleOwner) { toolbar.title.text = it }
        }
        WebViewDelegate(this, viewModel)
        setupWebView(page, WhaleWebViewClient(), arguments?.getString("url"), chromeClient)
        setupRefresh(page, view.findViewById(R.id.swipeRefresh))
        return view
    }

    override fun handleBackPress() {
        val page = webView
        if (page != null && page.canGoBack()) {
            page.goBack()
        } else {
            super.handleBackPress()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
    }
}
