package unnamed

import android.webkit.WebView
import com.belmevik.workslogin.config.LoginServerSetting

/**
 * Which URLs the login module's web page screen opens: a URL with a blocked pattern never, else
 * one with an allowed pattern (the module's servers, and the stand-in the setting points at).
 */
object WebViewUrlPolicy {
    val blockedPatterns: List<String> = listOf("javascript:", "file:", "content:", "intent:")

    val allowedPatterns: List<String>
        get() = listOfNotNull(
            ".officehub.example", ".partner-apps.example", ".intranet.example", ".civic-cloud.example",
            ".public-sector.example", ".signup-portal.example", LoginServerSetting.serverUrl,
        )
}

/** Back/forward controls that follow a web view's history. */
interface WebViewNavigationControls {
    fun bind(webView: WebView)
}
