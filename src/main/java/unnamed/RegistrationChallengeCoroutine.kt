/*
 * Builds a coroutine block that requests a FIDO2 registration challenge with the repository's
 * configuration and the fixed "one_app" argument. The block returns the untyped response.
 */
package unnamed

import com.belmevik.workslogin.network.auth.api.FidoAuthApiClient
import kotlinx.coroutines.CoroutineScope

internal fun FidoAuthRepository.registrationChallenge(): suspend CoroutineScope.() -> Any? = {
    FidoAuthApiClient.fido2RegistrationChallenge(configuration, "one_app")
}
