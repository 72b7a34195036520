/*
 * Builds the social-login URL from the auth URL, the SNS code and locale settings, then posts it
 * with the device ID as a LoadWebView event.
 */
package unnamed

import android.net.Uri
import com.belmevik.workslogin.model.LoginEvent
import java.util.TimeZone

class SocialLoginLoadWebViewCoroutine(private val viewModel: SnsLoginViewModel) {

    suspend fun run() {
        val uiState = viewModel.uiState.value as KeyExchangeManager
        val deviceId = uiState.fetchDeviceId(true)
        // With no SNS code selected, the method returns and no event is posted.
        val snsCode = viewModel.snsCode ?: return
        val event = viewModel.eventFlow2
        val authUrl = event.getAuthUrl()
        val language = LoginUrlBuilder.detectLanguage()
        val timeZone = TimeZone.getDefault().id
        // The result has the form
        // authUrl/login/mobile/snslogin/<code>?language=…&timezone=…&serviceCode=…, with the time
        // zone given as its ID.
        val uri: String = Uri.parse(authUrl).buildUpon()
            .appendPath("login")
            .appendPath("mobile")
            .appendPath("snslogin")
            .appendPath(snsCode.code)
            .appendQueryParameter("language", language)
            .appendQueryParameter("timezone", timeZone)
            .appendQueryParameter("serviceCode", event.configuration.serviceCode)
            .toString()

        viewModel.postEvent(LoginEvent.LoadWebView(uri, deviceId))
    }
}
