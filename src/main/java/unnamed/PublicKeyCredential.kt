/*
 * Wraps the Play services FIDO2 credential as a Parcelable and sorts its response by kind.
 * Parceling goes through the wrapped object in both directions: writeToParcel writes the wrapped
 * object's layout, and CREATOR reads that layout back and wraps it. The two must therefore stay
 * paired.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse

/**
 * The credential the FIDO2 activity returns, read through the real PublicKeyCredential: its
 * response is one of attestation (registration), assertion (sign-in) or error.
 */
class PublicKeyCredential(
    private val credential: com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
) : Parcelable {
    /**
     * Throws NullPointerException when the wrapped credential carries no raw id.
     */
    val rawId: ByteArray
        get() = credential.rawId!!

    /**
     * Each response getter casts with as?, so only the getter matching the response's class
     * returns non-null.
     */
    val attestationResponse: AuthenticatorAttestationResponse?
        get() = credential.response as? AuthenticatorAttestationResponse

    val assertionResponse: AuthenticatorAssertionResponse?
        get() = credential.response as? AuthenticatorAssertionResponse

    val errorResponse: AuthenticatorErrorResponse?
        get() = credential.response as? AuthenticatorErrorResponse

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = credential.writeToParcel(dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicKeyCredential> = object : Parcelable.Creator<PublicKeyCredential> {
            override fun createFromParcel(source: Parcel): PublicKeyCredential = PublicKeyCredential(
                com.google.android.gms.fido.fido2.api.common.PublicKeyCredential.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<PublicKeyCredential?> = arrayOfNulls(size)
        }
    }
}
