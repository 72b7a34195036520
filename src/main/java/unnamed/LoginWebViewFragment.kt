/*
 * Hosts the login web page in a fragment. onCreateView builds a WebView and wraps it in Compose
 * content. onViewCreated installs the web view client, checks the "WEB_VIEW_URL" argument against
 * the URL policy, and loads it with a Device-Language header. Back and forward availability is
 * kept in two Compose states. The wrapping client refreshes these states through
 * RefreshNavigationStateFunction. The web view's pause, resume and destroy follow the fragment's
 * lifecycle.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import java.util.Locale

class LoginWebViewFragment : LoginDefaultWebViewFragment() {

    companion object {
        val LOG2 = Logger3("Login")
    }


    /**
     * Both flags start false and are reset whenever the client is reinstalled;
     * refreshNavigationState is the only other writer.
     */
    val canGoBackState: MutableState<Boolean> = mutableStateOf(false)
    val canGoForwardState: MutableState<Boolean> = mutableStateOf(false)

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        webView.onResume()
        super.onResume()
    }

    /**
     * Relies on onCreateView having already assigned webView, since setupWebViewClient and loadUrl
     * both use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebViewClient()
        // Without this argument, no page is loaded at all, not even about:blank.
        val urlToLoad = arguments?.getString("WEB_VIEW_URL")

        if (urlToLoad != null) {
            val rawUrl = buildString {
                // Returns the receiver only when the candidate contains no blocked pattern and
                // its host ends with an allowed domain (".officehub.example") or its host and port
                // are those of an allowed server URL. Empty or unmatched URLs give null, and the
                // caller falls back to about:blank.
                fun String.isSafe(candidate: String): String? {
                    if (candidate.isEmpty()) return null
                    // A blocked pattern rejects the URL even if an allowed one matches
                    if (WebViewUrlPolicy.blockedPatterns.any { candidate.contains(it, ignoreCase = true) }) return null
                    val host = Uri.parse(candidate).host ?: return null
                    if (WebViewUrlPolicy.allowedPatterns.any {
                            // A leading dot means a host-suffix match: "a.x.com" matches ".x.com",
                            // but the bare host "x.com" does not. Any other pattern must match the
                            // authority, meaning host and port, exactly, ignoring case.
                            if (it.startsWith(".")) host.endsWith(it, ignoreCase = true)
                            else Uri.parse(candidate).authority.equals(Uri.parse(it).authority, ignoreCase = true)
                        }) return this
                    return null
                }
                // isSafe returns its receiver, so an accepted URL is urlToLoad unchanged.
                val baseUrl = urlToLoad.isSafe(urlToLoad) ?: "about:blank"

                // The check is case-sensitive, so a URL ending in ".PDF" or with a query after
                // ".pdf" is loaded directly. Rejected URLs become about:blank and never take this
                // path.
                if (baseUrl.endsWith(".pdf")) {
                    var pdfUrl = baseUrl
                    try {
                        // The whole URL is percent-encoded so it can sit as the url query value of
                        // the Google Docs viewer. If encoding throws, the unencoded URL is used.
                        pdfUrl = Uri.encode(pdfUrl)
                    } catch (e: RuntimeException) {
                        LOG2.w(
                            e,
                            "Fail to encode rawUrl - $pdfUrl"
                        )
                    }
                    append("https://docs.google.com/gview?url=$pdfUrl&embedded=true")
                } else {
                    append(baseUrl)
                }
            }

            webView.loadUrl(
                rawUrl, hashMapOf("Device-Language" to run {
                    val language = Locale.getDefault().toString()
                    fun hasPrefix(candidate: String): String? {
                        val condition = language.startsWith(candidate)
                        var res: String? = null
                        if(condition) res = candidate
                        return res
                    }
                    val candidates = SupportedLocales.codes
                    var matched: String? = null
                    for(i in candidates.indices){
                        val check = candidates[i]
                        val res = hasPrefix(check)
                        if(res != null){
                            matched = res
                            break
                        }
                    }
                    // If no code matches, the header defaults to "en_US".
                    matched ?: "en_US"
                })
            )
        }
    }

    /**
     * Runs after the base setup so that the base client is available to wrap. LoginWebViewClient
     * receives the fragment, that client and a callback that refreshes the back and forward
     * states.
     */
    override fun setupWebViewClient() {
        super.setupWebViewClient()
        webViewNavigationControls?.bind(webView)
        // If the base class left no client, the web view keeps whatever client it already had.
        webViewClient?.let {
            webView.setWebViewClient(
                LoginWebViewClient(
                    this,
                    it,
                    RefreshNavigationStateFunction(this)
                )
            )
        }

        canGoBackState.value = false
        canGoForwardState.value = false
    }

    override fun didFinishConnect2StepVerify(success: Boolean) {
        // Both callbacks hand their work to the UI thread as tasks instead of running it on the
        // caller's thread.
        UiThread.post(TwoStepVerifyFinishedTask(this, success))
    }


    /**
     * Reads the web view's history; setting the Compose states lets the observing content
     * recompose.
     */
    fun refreshNavigationState() {
        canGoBackState.value = webView.canGoBack()
        canGoForwardState.value = webView.canGoForward()
    }

    override fun linkOtherLogin(userId: String, isRefreshing: Boolean, deviceId: String?) {
        UiThread.post(LinkOtherLoginTask(this, userId, isRefreshing, deviceId))
    }

    /**
     * The WebView fills its parent and is stored before the ComposeView is returned, so
     * LoginWebViewContent can place it. Without a context, no view is created and null is
     * returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        context?.let {
            // Create the web view programmatically
            val newWebView = WebView(it)
            val webViewLayout = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            newWebView.layoutParams = webViewLayout

            this.webView = newWebView

            val composeView = ComposeView(it)
            val content = LoginWebViewContent(this)
            composeView.setContent(content)
            return composeView
        }

        return null
    }

    /**
     * The web view is destroyed before the base class tears down the view.
     */
    override fun onDestroyView() {
        webView.destroy()
        super.onDestroyView()
    }
}
