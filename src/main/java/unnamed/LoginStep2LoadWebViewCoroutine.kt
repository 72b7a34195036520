/*
 * Builds the URL for the second login step and hands it to the web view by posting a LoginEvent on
 * the view model. The device ID and SSO session ID come from the view model's key manager. The
 * login type then picks the URL source: a built login URL, a re-signed SSO token with a language
 * parameter, the app-to-app code, or the FIDO token. Each branch logs its URL before posting.
 */
package unnamed

import android.net.Uri
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.model.LoginType
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class LoginStep2LoadWebViewCoroutine(private val viewModel: LoginStep2ViewModel) {

    suspend fun run() {
        with(viewModel) {
            // Both IDs are read before branching; ssoSessionId serves only as the HMAC key in the
            // SSO branch.
            val deviceId = (keyManager.value as KeyExchangeManager).fetchDeviceId(true)
            val ssoSessionId = (keyManager.value as KeyExchangeManager).fetchSsoSessionId(true)

            // Only USER_ID, PHONE, SSO, APP_TO_APP and FIDO post an event; any other login type
            // returns without loading anything.
            when (resolveLoginType()) {
                LoginType.USER_ID, LoginType.PHONE -> {
                    // The URL comes from the environment plus the user ID or phone number;
                    // isRefreshing is passed through to LoginUrlBuilder.
                    val loginUrl = LoginUrlBuilder.buildLoginUrl(
                        environment,
                        userId,
                        phoneNumber,
                        isRefreshing
                    )

                    loginUrl.let {
                        LoginLog.LOG.d("[WorksLoginSDK] loadWebView() - loginUrl: $it")
                        postEvent(LoginEvent.LoadWebView(it, deviceId))
                    }
                }

                LoginType.SSO -> {
                    var ssoToken = ssoToken

                    val keyValue = Uri.parse(ssoToken).getQueryParameter("key")
                    // The token is re-signed only when its URL has a non-empty "key" query
                    // parameter; otherwise it is used as given.
                    if (!keyValue.isNullOrEmpty()) {
                        // The key value is signed with the SSO session ID as the HMAC key, giving
                        // a Base64 signature.
                        var encodedToken = HmacBase64Signer.hmacBase64(ssoSessionId, keyValue)

                        try {
                            // Base64 output can hold '+', '/' and '=', which URLEncoder turns into
                            // %2B, %2F and %3D. The replace only affects spaces, which URLEncoder
                            // writes as '+'.
                            encodedToken = URLEncoder.encode(encodedToken, "UTF-8").replace("+", "%20")
                        } catch (e: UnsupportedEncodingException) {
                            // keep the unencoded signature
                        }
                        // String.replace swaps every occurrence of the key value in the whole
                        // token string, not only the one in the key parameter.
                        ssoToken = ssoToken.replace(keyValue, encodedToken)
                    }

                    // The language parameter is appended after signing, so it is not part of the
                    // signed value.
                    val ssoLoginUrl = ssoToken.let {
                        val language = LoginUrlBuilder.detectLanguage()
                        Uri.parse(it).buildUpon()
                            .appendQueryParameter("language", language)
                            .toString()
                    }

                    ssoLoginUrl.let {
                        LoginLog.LOG.d("[WorksLoginSDK] loadWebView() - ssoLoginUrl: $it")
                        postEvent(LoginEvent.LoadWebView(it, deviceId))
                    }
                }

                // For app-to-app login, the stored code is posted as the URL without changes.
                LoginType.APP_TO_APP -> {
                    appToAppCode.let {
                        LoginLog.LOG.d("[WorksLoginSDK] loadWebView() - appToAppUrl: $it")
                        postEvent(LoginEvent.LoadWebView(it, deviceId))
                    }
                }

                // FIDO posts a PostWebView event with the token only; unlike the other branches,
                // no device ID is sent.
                LoginType.FIDO -> {
                    fidoToken.let {
                        LoginLog.LOG.d("[WorksLoginSDK] postWebView() - fidoRedirectUrl: $it")
                        postEvent(LoginEvent.PostWebView(it))
                    }
                }

                else -> {}
            }
        }
    }
}
