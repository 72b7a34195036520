package unnamed

import android.app.Application
import android.net.Uri
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.model.LoginType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The government QR login page's view model: the page of the auth server the configuration
 * builds ({auth}/login/mobile/qr?language&serviceCode), loaded with the key-exchange device id;
 * its login is added as a USER_ID account.
 */
class GovQrViewModel(application: Application) : LoginBaseViewModel(application) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val account: LoginType = LoginType.USER_ID

    val loginEvent = eventFlow

    suspend fun reloadWhenOnline() {
        val deviceId = KeyExchangeManager.getInstance(appContext).fetchDeviceId(true)
        val url = Uri.parse(LoginUrlBuilder(loginManager.configuration).authUrl).buildUpon()
            .appendPath("login")
            .appendPath("mobile")
            .appendPath("qr")
            .appendQueryParameter("language", LoginUrlBuilder.detectLanguage())
            .appendQueryParameter("serviceCode", loginManager.configuration.serviceCode)
            .toString()
        postEvent(LoginEvent.LoadWebView(url, deviceId))
    }
}
