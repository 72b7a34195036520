package unnamed

import com.belmevik.workslogin.network.auth.model.FidoCredential
import com.belmevik.workslogin.network.auth.model.FidoDeviceInfo

/** Body of `fido2/v1/reg/response`: this device and the credential the authenticator created. */
data class FidoRegistrationResponseRequest(
    val deviceInfo: FidoDeviceInfo,
    val credential: FidoCredential,
)
