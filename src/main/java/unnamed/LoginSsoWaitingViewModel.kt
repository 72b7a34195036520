/*
 * Builds the login page URL from the login configuration and the current returnUrl, without
 * forcing login, and emits an OpenBrowser event carrying that URL.
 */
package unnamed

import android.app.Application
import com.belmevik.workslogin.model.LoginEvent

class LoginSsoWaitingViewModel(application: Application): LoginBaseViewModel(application) {
    /**
     * Read on each openLoginPage call; empty until set.
     */
    var returnUrl = ""
    fun openLoginPage() {
        val url = LoginUrlBuilder(loginManager.configuration).buildLoginUrl(returnUrl = returnUrl, forceLogin = false)
        setStateFlow(LoginEvent.OpenBrowser(url))
    }
}
