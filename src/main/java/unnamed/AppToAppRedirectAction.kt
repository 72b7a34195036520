/*
 * Exchanges an access token for an app-to-app code, turns that code into a callback URL on the
 * auth server, and opens login step 2 with the URL in its arguments; if the code request fails it
 * opens step 1 with the same loginParam instead. It suspends while the code is fetched, so it must
 * run in a coroutine.
 */
package unnamed

import android.net.Uri
import androidx.core.os.bundleOf
import com.naver.whaleclass.R
import com.belmevik.workslogin.config.url.AuthServerUrl
import com.belmevik.workslogin.network.auth.api.AuthApiClient
import com.belmevik.workslogin.ui.LoginEntryFragment
import java.util.TimeZone
import java.util.UUID

internal suspend fun LoginEntryFragment.appToAppRedirectAction(accessToken: String, loginParam: String) {
        // A fresh random value per call; the same string goes into the code request and into the
        // callback URL's state parameter.
        val state = UUID.randomUUID().toString()
        val result = AuthApiClient.getAppToAppCode(configuration, state, accessToken)

        if (result.isSuccess) {
            val code = result.code
            val serverUrl = AuthServerUrl(configuration).getUrl()
            val language = LoginUrlBuilder.detectLanguage()
            val timezone = TimeZone.getDefault().id
            val serviceCode = configuration.serviceCode

            val redirectUrl = Uri.parse(serverUrl)
                .buildUpon()
                .appendPath("login")
                .appendPath("device")
                .appendPath("app-to-app")
                .appendPath("callback")
                .appendQueryParameter("code", code)
                .appendQueryParameter("state", state)
                .appendQueryParameter("loginParam", loginParam)
                .appendQueryParameter("language", language)
                .appendQueryParameter("timezone", timezone)
                .appendQueryParameter("serviceCode", serviceCode)
                .apply {
                    val mdmCode = configuration.mdmCode
                    // A null or blank mdmCode leaves the parameter out, so the URL carries it only
                    // when one is configured.
                    if (!mdmCode.isNullOrBlank()) {
                        appendQueryParameter("mdmCode", mdmCode)
                    }
                }
                .toString()

            navigateTo(
                this@appToAppRedirectAction,
                R.id.action_loginEntryFragment_to_loginStep2Fragment,
                bundleOf(
                    "LOGIN_STEP2_APP_TO_APP_REDIRECT_URL" to redirectUrl,
                )
            )
        } else {
            navigateToLoginStep1(loginParam)
        }
    }
