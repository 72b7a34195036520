/*
 * Re-reads the Configuration from LoginManager whenever it is needed and feeds it to
 * FidoAuthApiClient. Registration challenges are asked for client "one_app". Login request info is
 * reshaped into FidoLoginRequestInfo for display. A cancel uses the configuration its caller
 * passes rather than this property.
 */
package unnamed

import android.content.Context
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.network.auth.api.FidoAuthApiClient
import com.belmevik.workslogin.network.auth.api.FidoWebAuthnClient
import com.belmevik.workslogin.network.auth.model.FidoLoginRequestInfo
import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse

/**
 * The FIDO calls of the login module: the auth server's fido2 API, and the Play-services FIDO2
 * client ([fidoClient]), which also keeps the last credential made ([credentialStore]).
 */
class FidoAuthRepository(val context: Context) {
    /**
     * This is a getter, not a stored value, so each call sees LoginManager's current
     * configuration.
     */
    val configuration: Configuration
        get() = LoginManager.getInstance(context).configuration

    /**
     * Built on first access, with the configuration of that moment passed to WebLoginUrlSupport.
     */
    val fidoClient: FidoWebAuthnClient by lazy {
        FidoWebAuthnClient.getInstance(context, WebLoginUrlSupport(configuration))
    }

    val credentialStore: FidoWebAuthnClient
        get() = fidoClient

    suspend fun getFidoRegistrationChallenge(): FidoRegistrationChallengeResponse =
        FidoAuthApiClient.fido2RegistrationChallenge(configuration, "one_app")

    suspend fun getFidoLoginRequestInfo(deviceId: String, encodedLoginToken: String): FidoLoginRequestInfo {
        val resp = FidoAuthApiClient.requestLoginInfo(configuration, deviceId, encodedLoginToken)
        return FidoLoginRequestInfo(
            resp.loginParam,
            resp.countryCode.orEmpty(),
            resp.requestTime,
            resp.expireAt,
            resp.isValidSession(),
            resp.sessionNumber,
            "${resp.clientType} (${resp.browser.orEmpty()} ${resp.os})",
            "${resp.city} ${resp.country} (${resp.ip})",
        )
    }

    suspend fun cancelRequest(deviceId: String, configuration: Configuration, fidoRequestId: String) {
        FidoAuthApiClient.cancelRequestFidoLogin(configuration, deviceId, fidoRequestId)
    }
}
