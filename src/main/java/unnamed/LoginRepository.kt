package unnamed

import android.content.Context
import com.belmevik.workslogin.network.auth.api.AuthApiClient
import com.belmevik.workslogin.network.auth.response.DomainVerifyResponse

/** The login screens' calls to the auth server, with the module's configuration. */
class LoginRepository(private val context: Context, private val loginManager: LoginManager) {
    /** Checks the typed ID (or phone number) with the auth server for this device. */
    suspend fun verifyDomain(loginParam: String, countryCode: String?, deviceId: String): DomainVerifyResponse =
        AuthApiClient.verifyDomain(
            loginManager.configuration,
            loginParam,
            deviceId,
            countryCode.orEmpty(),
            LoginUrlBuilder.detectLanguage(),
        )
}
