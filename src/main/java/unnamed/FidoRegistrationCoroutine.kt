/*
 * Registers this device for FIDO when the credential store already holds a credential, and returns
 * the server's response; with no credential it returns null and makes no network call. The device
 * id is the ANDROID_ID, or a random UUID when that value is blank or equal to a fixed constant.
 * Only an HMAC of the id, computed with the user name, is sent, together with the manufacturer and
 * model.
 */
package unnamed

import android.os.Build
import android.provider.Settings
import com.belmevik.workslogin.network.auth.api.FidoAuthApiClient
import com.belmevik.workslogin.network.auth.model.FidoDeviceInfo
import com.belmevik.workslogin.network.auth.response.FidoRegistrationResponseResponse
import java.util.UUID

internal  suspend fun fidoRegistrationCoroutine(
    repository: FidoAuthRepository,
    userName: String,
    userFriendlyName: String,
    uaid: String
): FidoRegistrationResponseResponse? {
    val fidoCredential = repository.credentialStore.getFidoCredential()
    return if (fidoCredential != null) {
        val androidId = Settings.Secure.getString(
            repository.context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // With the UUID fallback every call produces a different device id, so two registrations
        // from the same device do not match.
        val deviceId = if (androidId.isNullOrBlank() || "000000000000000" == androidId){
            UUID.randomUUID().toString()
        }else {
            androidId
        }
        // deviceInfo gets the HMAC output, never the raw deviceId.
        val hashedDeviceId = HmacBase64Signer.hmacBase64(userName, deviceId)
        val deviceModel = Build.MANUFACTURER + " " + Build.MODEL
        val deviceInfo = FidoDeviceInfo(
            userFriendlyName,
            "mobile_app",
            uaid,
            hashedDeviceId,
            deviceModel,
            "Android"
        )
        val param = FidoRegistrationRequest(deviceInfo, fidoCredential)
        // The API call's result becomes this function's return value unchanged, including a null
        // result.
        FidoAuthApiClient.fido2RegistrationResponse(repository.configuration, param)
    } else {
        null
    }
}
