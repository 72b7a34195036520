package unnamed

import android.app.Application
import com.belmevik.workslogin.network.auth.model.SnsCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The social login page's view model: the social service (snsCode), the module's URL builder
 * (eventFlow2) and the key exchange (uiState) that the page load needs.
 */
class SnsLoginViewModel(application: Application) : LoginBaseViewModel(application) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    var snsCode: SnsCode? = null

    /** The URL builder of the module's configuration. */
    val eventFlow2: LoginUrlBuilder
        get() = LoginUrlBuilder(loginManager.configuration)

    /** The key exchange that gives the signed device id. */
    val uiState: StateFlow<Any> = MutableStateFlow(KeyExchangeManager.getInstance(appContext))

    /** Posts LoadWebView with the social login page and the device id. */
    suspend fun loadWebView() {
        SocialLoginLoadWebViewCoroutine(this).run()
    }
}
