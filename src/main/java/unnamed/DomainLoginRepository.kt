package unnamed

import android.content.Context
import com.belmevik.workslogin.model.LoginType
import com.belmevik.workslogin.network.auth.api.AuthApiClient
import com.belmevik.workslogin.network.auth.response.OtherLoginDisconnectResponse

/** The login info screen's linked-login calls, made with [loginManager]'s account. */
class DomainLoginRepository(val context: Context, val loginManager: LoginManager) {
    /** Unlinks the login of [loginType] from the account (POST api/otherLogin/disconnect). */
    suspend fun disconnectOtherLogin(loginType: LoginType): OtherLoginDisconnectResponse =
        AuthApiClient.otherLoginDisconnect(loginManager.configuration, loginType, LoginUrlBuilder.detectLanguage())
}
