package unnamed

import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference

/** An attestation conveyance preference, by its WebAuthn name ("none", "indirect", "direct"). */
class AttestationConveyance private constructor(val value: String) {
    companion object {
        @JvmStatic
        fun fromString(value: String): AttestationConveyance =
            AttestationConveyance(AttestationConveyancePreference.fromString(value).toString())
    }
}
