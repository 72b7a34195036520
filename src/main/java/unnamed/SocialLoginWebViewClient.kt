package unnamed

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view client of the social login and invite join pages: the auth server's success
 * redirect ends the login; it is read as a [LoginSuccessResult] and handed to the screen, the rest
 * loads in the web view. A page that cannot be loaded is reported to the screen.
 */
class SocialLoginWebViewClient(
    private val fragment: LoginDefaultWebViewFragment,
    private val tokenHelper: LoginUrlBuilder,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (!LoginUrlBuilder.containsOnlyPath(url, tokenHelper.authUrl + SUCCESS_PATH)) return false
        fragment.processLoginSuccess(LoginSuccessResult.Companion.parseQueryParams(url).let(::toResult))
        return true
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) fragment.onReceiveError()
    }

    private fun toResult(params: Map<*, *>): LoginSuccessResult = LoginSuccessResult(
        params["userIdNo"]?.toString()?.toLongOrNull() ?: -1L,
        params["domainId"]?.toString()?.toIntOrNull() ?: -1,
        params["tenantId"]?.toString()?.toIntOrNull() ?: -1,
        android.net.Uri.decode(params["email"]?.toString().orEmpty()),
        LoginSuccessType.entries.firstOrNull { it.name == params["loginSuccessType"] },
        params["fidoRegisterEnabled"].toString().toBoolean(),
        params["isGuestAccount"].toString().toBoolean(),
    )

    private companion object {
        const val SUCCESS_PATH = "/login/device/mobile/success"
    }
}

/** The invite join page's web view client, the same as the social page's. */
typealias InviteGroupWebViewClient = SocialLoginWebViewClient
