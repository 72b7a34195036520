/*
 * Builds the FIDO login request details: it derives a device identifier, sends it to the auth API
 * in an HMAC-signed form and turns the response into display-ready fields. When the secure Android
 * ID is missing, blank or equal to the fixed constant, a random UUID is used, so that device's
 * identifier differs on every call.
 */
package unnamed

import android.provider.Settings
import com.belmevik.workslogin.network.auth.api.FidoAuthApiClient
import com.belmevik.workslogin.network.auth.model.FidoLoginRequestInfo
import java.util.UUID

private suspend fun FidoAuthRepository.getLoginInfo(
        clientId: String,
        callbackUrl: String
    ): FidoLoginRequestInfo {
        val secureAndroidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val deviceId = if (secureAndroidId.isNullOrBlank() || secureAndroidId == "000000000000000") {
            UUID.randomUUID().toString()
        } else {
            secureAndroidId
        }
        // The raw device ID is not sent; an HMAC keyed by the client ID is sent instead, so each
        // client sees a different value for the same device.
        val deviceIdForClient = HmacBase64Signer.hmacBase64(clientId, deviceId)
        val resp = FidoAuthApiClient.requestLoginInfo(configuration, deviceIdForClient, callbackUrl)
        return FidoLoginRequestInfo(
            resp.loginParam,
            resp.countryCode.orEmpty(),
            resp.requestTime,
            resp.expireAt,
            resp.isValidSession(),
            resp.sessionNumber,
            "${resp.clientType} (${resp.browser.orEmpty().concatenateWithSpace(resp.os)})",
            "${resp.city.concatenateWithSpace(resp.country)} (${resp.ip})",
        )
    }
