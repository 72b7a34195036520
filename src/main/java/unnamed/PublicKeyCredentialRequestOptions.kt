package unnamed

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions
import com.google.android.gms.fido.fido2.api.common.TokenBinding

typealias PublicKeyCredentialRequestOptions =
    com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions

/**
 * Builds the options of a sign request; a null leaves that option unset. The builder has no
 * public setter for userVerification, so it stays the authenticator's default.
 */
fun PublicKeyCredentialRequestOptions(
    challenge: ByteArray,
    timeoutSeconds: Double?,
    rpId: String,
    allowList: List<PublicKeyCredentialDescriptor>?,
    requestId: Int?,
    tokenBinding: TokenBinding?,
    userVerification: String?,
    extensions: AuthenticationExtensions?
): PublicKeyCredentialRequestOptions = com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions.Builder()
    .setChallenge(challenge)
    .setTimeoutSeconds(timeoutSeconds)
    .setRpId(rpId)
    .setAllowList(allowList)
    .setRequestId(requestId)
    .setTokenBinding(tokenBinding)
    .setAuthenticationExtensions(extensions)
    .build()
