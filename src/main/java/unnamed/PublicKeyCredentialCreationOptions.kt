/*
 * Gives the Play services creation options a local name, plus a factory that fills its builder
 * from plain arguments.
 */
package unnamed

import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions
import com.google.android.gms.fido.fido2.api.common.TokenBinding

/**
 * This is a typealias, so the factory's result is the Play services object itself. Each nullable
 * option goes straight to its setter. Attestation is parsed by fromString only when it is
 * non-null: "direct" becomes the direct preference, while null skips that setter and leaves the
 * builder's default.
 */
typealias PublicKeyCredentialCreationOptions =
    com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions

/** Builds the options of a credential creation; a null leaves that option unset. */
fun PublicKeyCredentialCreationOptions(
    rp: RpEntity,
    user: UserEntity,
    challenge: ByteArray,
    parameters: List<PublicKeyCredentialParameters>,
    timeoutSeconds: Double?,
    excludeList: List<PublicKeyCredentialDescriptor>?,
    authenticatorSelection: AuthenticatorSelection?,
    requestId: Int?,
    tokenBinding: TokenBinding?,
    attestation: String?,
    extensions: AuthenticationExtensions?
): PublicKeyCredentialCreationOptions = com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions.Builder()
    .setRp(rp)
    .setUser(user)
    .setChallenge(challenge)
    .setParameters(parameters)
    .setTimeoutSeconds(timeoutSeconds)
    .setExcludeList(excludeList)
    .setAuthenticatorSelection(authenticatorSelection)
    .setRequestId(requestId)
    .setTokenBinding(tokenBinding)
    .setAuthenticationExtensions(extensions)
    .apply { attestation?.let { setAttestationConveyancePreference(AttestationConveyancePreference.fromString(it)) } }
    .build()
