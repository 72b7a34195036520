/*
 * Pager page fragment hosting a WebView. onCreateView inflates the layout with data binding,
 * observes this page's state from the activity's main view model, and sets up clients, downloads
 * and pull-to-refresh, logging start and end times. The back callback is on only while resumed; a
 * back press goes back in WebView history, or needs two presses within two seconds to finish the
 * activity.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.naver.whaleclass.MainActivity
import com.naver.whaleclass.R
import java.util.concurrent.atomic.AtomicInteger

class MainWebViewFragment : FileChooserFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses assume the view exists.
     */
    private var binding: MainWebViewBinding? = null
    private val viewModel: MainWebViewModel by viewModels()

    private lateinit var webViewClient: WhaleWebViewClient

    private var webViewDelegate: WebViewDelegate? = null

    /**
     * backPressedTime lives on the activity, so every page shares it. Example: a press at t=0
     * shows the toast and stores 0; a press at 1500 finishes; a press at 2500 shows the toast
     * again and stores 2500.
     */
    override fun handleBackPress() {
        if (binding!!.webView.canGoBack()) {
            binding!!.webView.goBack()
            return
        }
        val activity = requireActivity() as MainActivity
        val currentTimeMillis = System.currentTimeMillis()
        // 2초 안에 다시 누르면 종료
        if (currentTimeMillis - activity.backPressedTime < 2000L) {
            activity.finish()
            return
        }
        Toast.makeText(activity, R.string.back_key_msg, Toast.LENGTH_SHORT).show()
        activity.backPressedTime = currentTimeMillis
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager keeps every tab's page started; only the page on screen (resumed) takes back presses.
        backPressCallback.isEnabled = false
        webViewClient = WhaleWebViewClient()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The counter is in the companion, so the sequence is unique across all instances in the
        // process and tells repeated view creations apart in logs.
        val sequence = pageCounter.incrementAndGet()
        val startTime = SystemClock.elapsedRealtime()

        // A missing argument falls back to page 0, the same default used for the page state lookup
        // below.
        val pageNumber = arguments?.getInt("pageNum") ?: 0
        val pid = android.os.Process.myPid()
        val msgSuffix = "pageNum=$pageNumber, sequence=$sequence, pid=$pid"

        val logContextLabel = "WebViewCreation"
        val logMethodLabel = "MainWebViewFragment:onCreateView"

        LogUtil.log(AppContextHolder2.getLogger(),
            LogLevel.INFO,
            "phase=start, $msgSuffix, elapsedRealtimeMillis=$startTime",
            null,
            AppContextHolder.attributesOf(logContextLabel, logMethodLabel))
        // attachToRoot is false; the container attaches the returned root.
        val view = inflater.inflate(R.layout.fragment_main_web_view, container, false)
        binding =
            DataBindings.mapper.getDataBinder(null, view, R.layout.fragment_main_web_view) as MainWebViewBinding

        // elapsedMillis covers only inflation and binding, not the setup below.
        LogUtil.log(AppContextHolder2.getLogger(),
            LogLevel.INFO,
            "phase=complete, $msgSuffix, elapsedMillis=${SystemClock.elapsedRealtime() - startTime}",
            null,
            AppContextHolder.attributesOf(logContextLabel, logMethodLabel))
        binding!!.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel

            val activity1 = requireActivity() as MainActivity
            val wcState = activity1.mainViewModel
                .getPageState(arguments?.getInt("pageNum") ?: 0)
            // Bound to viewLifecycleOwner so observation stops when the view is destroyed.
            wcState.observe(
                viewLifecycleOwner,
                DataObserver(PageStateCallback(1, this))
            )

            // A new delegate is made on each view creation, while the WebView client made in
            // onCreate is reused.
            webViewDelegate = WebViewDelegate(this, viewModel)

            configureWebView(it.webView,
                webViewClient,
                null,
                chromeClient)
            it.webView.setDownloadListener(WebDownloadListener(this))

            // 새로고침 설정
            setupRefresh(it.webView, it.swipeRefresh)
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        backPressCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backPressCallback.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view model and lifecycle owner before releasing the binding, so nothing keeps
        // the destroyed view alive.
        binding!!.apply {
            viewModel = null
            lifecycleOwner = null
            binding = null
        }
    }

    companion object {
        /**
         * Shared by every instance.
         */
        private val pageCounter = AtomicInteger(0)
    }
}
