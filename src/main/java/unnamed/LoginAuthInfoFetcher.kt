/*
 * Fetches login auth info for the current account through AuthApiClient and maps it to
 * LoginAuthInfo. It returns null when there is no current account or the response reports failure.
 */
package unnamed

import com.belmevik.workslogin.model.LoginAuthInfo
import com.belmevik.workslogin.model.LoginType
import com.belmevik.workslogin.network.auth.api.AuthApiClient

class LoginAuthInfoFetcher(private val loginSession: LoginManager) {

    suspend fun fetchLoginAuthInfo(): LoginAuthInfo? {
        // Without a current account no request is sent.
        val user = loginSession.accountRepository.getCurrentAccount() ?: return null
        val response =
            AuthApiClient.getLoginAuthInfo(loginSession.configuration, user.serviceCode, user.accountNo)

        return if (response.isFailed) {
            null
        } else {
            LoginAuthInfo(
                availablePasswordChange = response.availableToChangePassword,
                availableLoginTypes = response.availableLoginTypes.map { LoginType.find(it) }
            )
        }
    }
}
