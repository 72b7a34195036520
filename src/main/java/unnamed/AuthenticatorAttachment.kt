package unnamed

import com.google.android.gms.fido.fido2.api.common.Attachment

/** An authenticator attachment, by its WebAuthn name ("platform", "cross-platform"). */
class AuthenticatorAttachment private constructor(val value: String) {
    companion object {
        @JvmStatic
        fun fromString(value: String): AuthenticatorAttachment =
            AuthenticatorAttachment(Attachment.fromString(value).toString())
    }
}
