package unnamed

import android.net.Uri

/** The mobile-ID login request a login page hands over (worksAuth.bmcLogin): the app's request link and its nonce. */
class BmcLoginData(
    val requestUrl: String? = null,
    private val nonce: String? = null,
) : LoginRequest() {
    override fun getNonce(): String? = nonce
}

/** The link the mobile-ID app opens: the page's request, with the scheme it returns through. */
object BmcUriBuilder {
    @JvmStatic
    fun build(data: BmcLoginData, callbackURLScheme: String): String =
        Uri.parse(data.requestUrl.orEmpty()).buildUpon()
            .appendQueryParameter("callbackURLScheme", callbackURLScheme)
            .build().toString()
}
