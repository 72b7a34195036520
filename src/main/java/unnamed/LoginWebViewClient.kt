package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view client of the auth server's login pages: a page load of the login page tells the
 * screen that the login started; the success redirect ({auth}/login/device/mobile/success?userIdNo
 * &domainId&tenantId&email&loginSuccessType&fidoRegisterEnabled&isGuestAccount) is not loaded but
 * read into a [LoginSuccessResult] and handed to the screen.
 */
class LoginWebViewClient(
    private val fragment: LoginDefaultWebViewFragment,
    private val urlBuilder: LoginUrlBuilder,
    /** Called when the page history changes (back/forward availability). */
    private val onHistoryChanged: () -> Unit = {},
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        onHistoryChanged()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (!isSuccessUrl(url)) return false
        fragment.onLoginResult(parseSuccess(url))
        return true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (url != null && LoginUrlBuilder.containsOnlyPath(url, urlBuilder.authUrl + LOGIN_PATH)) {
            fragment.onLoginStarted()
        }
    }

    private fun isSuccessUrl(url: String): Boolean =
        LoginUrlBuilder.containsOnlyPath(url, urlBuilder.authUrl + SUCCESS_PATH)

    private fun parseSuccess(url: String): LoginSuccessResult {
        @Suppress("UNCHECKED_CAST")
        val params = LoginSuccessResult.Companion.parseQueryParams(url) as Map<String, String>
        return LoginSuccessResult(
            params["userIdNo"]?.toLongOrNull() ?: -1L,
            params["domainId"]?.toIntOrNull() ?: -1,
            params["tenantId"]?.toIntOrNull() ?: -1,
            Uri.decode(params["email"].orEmpty()),
            LoginSuccessType.entries.firstOrNull { it.name == params["loginSuccessType"] },
            params["fidoRegisterEnabled"].toBoolean(),
            params["isGuestAccount"].toBoolean(),
        )
    }

    private companion object {
        const val LOGIN_PATH = "/login/device/mobile"
        const val SUCCESS_PATH = "/login/device/mobile/success"
    }
}
