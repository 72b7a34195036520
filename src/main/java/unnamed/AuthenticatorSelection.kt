/*
 * Builds FIDO2 authenticator selection criteria from WebAuthn names. The alias names the Play
 * services class, and the function reads like its constructor.
 */
package unnamed

import com.google.android.gms.fido.fido2.api.common.Attachment
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement

typealias AuthenticatorSelection = AuthenticatorSelectionCriteria

/** Builds the selection criteria from their WebAuthn names; a null leaves that criterion unset. */
fun AuthenticatorSelection(
    attachment: String?,
    requireResidentKey: Boolean?,
    residentKeyRequirement: String?
): AuthenticatorSelection = AuthenticatorSelectionCriteria.Builder().apply {
    // Each criterion is set only when it is given; an unknown name makes the library's fromString
    // throw before build.
    attachment?.let { setAttachment(Attachment.fromString(it)) }
    requireResidentKey?.let { setRequireResidentKey(it) }
    residentKeyRequirement?.let { setResidentKeyRequirement(ResidentKeyRequirement.fromString(it)) }
}.build()
