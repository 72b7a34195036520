/*
 * Asks the auth API which SNS logins the email supports and maps each returned token through
 * SnsCode.find.
 */
package unnamed

import com.belmevik.workslogin.network.auth.api.AuthApiClient
import com.belmevik.workslogin.network.auth.model.SnsCode

class SnsSupportChecker(
    val loginManager: LoginManager,
) {

    suspend fun fetchSupportedSnsCodes(email: String): List<SnsCode?> {
        // A null supportable list yields an empty result. The mapped list may hold nulls and is
        // passed to vp0.g0 before it is returned.
        val supportable = AuthApiClient.checkSupportSNSLogin(
            loginManager.configuration,
            email
        ).supportable ?: return emptyList()
        return vp0.g0(supportable.map { token -> SnsCode.find(token) })
    }
}
