/*
 * Carries a FIDO registration challenge (relying party, user, challenge, key parameters, excluded
 * credentials and options) and lets it pass between Android components as a Parcelable. The outer
 * class writes its fields by hand in writeToParcel, and CREATOR reads them back in the same order.
 * Nested types get @Parcelize-generated code, reached through writeToParcel and parcelableCreator.
 * Lists travel as a count followed by each element, and nullable nested objects as a 0 or 1 marker
 * followed by the object. Success or failure is judged only from whether code and description are
 * both present.
 */
package com.belmevik.workslogin.network.auth.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import unnamed.FailedLevel

/**
 * code and description are nullable because their presence is what marks a failed response; the
 * other fields fall back to empty strings, empty lists or 0.0 when not supplied.
 */
data class FidoRegistrationChallengeResponse(
    val code: String?,
    val description: String?,
    val rp: Rp,
    val user: User,
    val challenge: String = "",
    val pubKeyCredParams: List<PubKeyCredParams> = ArrayList(),
    val timeout: Double = 0.0,
    val excludeCredentials: List<ExcludeCredentials> = ArrayList(),
    val authenticatorSelection: AuthenticatorSelection?,
    val attestation: String = "",
    val extensions: Extensions?
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<FidoRegistrationChallengeResponse> =
            object : Parcelable.Creator<FidoRegistrationChallengeResponse> {
                // Reads fields in exactly the order writeToParcel writes them; reordering either
                // side without the other misaligns every later read.
                override fun createFromParcel(source: Parcel): FidoRegistrationChallengeResponse {
                    return run {
                        val codeWritten = source.readString()
                        val description = source.readString()
                        val rp = parcelableCreator<Rp>().createFromParcel(source)
                        val user = parcelableCreator<User>().createFromParcel(source)
                        // The !! relies on writeToParcel having written a non-null String here; a
                        // null entry throws NullPointerException.
                        val challenge = source.readString()!!
                        // The count prefix sizes the list and drives the loop; for example, a
                        // written count of 2 reads two PubKeyCredParams in a row.
                        val pubKeyCredParamsCount = source.readInt()
                        val pubKeyCredParams = ArrayList<PubKeyCredParams>(pubKeyCredParamsCount)
                        repeat(pubKeyCredParamsCount) {
                            pubKeyCredParams.add(parcelableCreator<PubKeyCredParams>().createFromParcel(source))
                        }
                        val timeout = source.readDouble()
                        val excludeCredentialsCount = source.readInt()
                        val excludeCredentials = ArrayList<ExcludeCredentials>(excludeCredentialsCount)
                        repeat(excludeCredentialsCount) {
                            excludeCredentials.add(parcelableCreator<ExcludeCredentials>().createFromParcel(source))
                        }
                        // A marker of 0 means null was written; any other value means the object's
                        // fields follow.
                        val authenticatorSelection = if (source.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<AuthenticatorSelection>().createFromParcel(source)
                        }
                        // Like challenge, attestation is non-null in the class, so the read must
                        // yield a String or this throws.
                        val attestation = source.readString()!!
                        val extensions = if (source.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<Extensions>().createFromParcel(source)
                        }
                        FidoRegistrationChallengeResponse(
                            codeWritten,
                            description,
                            rp,
                            user,
                            challenge,
                            pubKeyCredParams,
                            timeout,
                            excludeCredentials,
                            authenticatorSelection,
                            attestation,
                            extensions
                        )
                    }
                }

                // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
                override fun newArray(
                    size: Int
                ): Array<FidoRegistrationChallengeResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    @Parcelize
    data class Rp(
        val name: String = "",
        val icon: String? = "",
        val id: String = ""
    ) : Parcelable

    @Parcelize
    data class User(
        val name: String = "",
        val icon: String? = "",
        val id: String = "",
        val displayName: String = ""
    ) : Parcelable

    @Parcelize
    data class PubKeyCredParams(
        val type: String = "",
        val alg: Int = 0
    ) : Parcelable

    @Parcelize
    data class ExcludeCredentials(
        val type: String = "",
        val id: String = "",
        val transports: List<String> = ArrayList()
    ) : Parcelable

    @Parcelize
    data class AuthenticatorSelection(
        val authenticatorAttachment: String = "",
        val requireResidentKey: Boolean = false,
        val userVerification: String = ""
    ) : Parcelable

    @Parcelize
    data class Extensions(
        val credProps: Boolean = false
    ) : Parcelable

    /**
     * Gives the same level whatever the response contents.
     */
    fun getFailedLevel(): FailedLevel {
        return FailedLevel.ERROR
    }

    /**
     * True only when both fields are non-null; for example, code "E1" with a null description
     * counts as success.
     */
    fun isFailed(): Boolean {
        return (code != null && description != null)
    }

    fun isSuccess(): Boolean {
        return !isFailed()
    }

    /**
     * Always false for this response type.
     */
    fun isAuthenticationFail(): Boolean {
        return false
    }

    /**
     * Each list size is written before its elements so CREATOR knows how many to read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(description)
        rp.writeToParcel(this, flags)
        user.writeToParcel(this, flags)
        writeString(challenge)
        writeInt(pubKeyCredParams.size)
        pubKeyCredParams.forEach { it.writeToParcel(this, flags) }
        writeDouble(timeout)
        writeInt(excludeCredentials.size)
        excludeCredentials.forEach { it.writeToParcel(this, flags) }
        // Writes 0 or 1 before the optional object, matching the marker check in createFromParcel.
        if (authenticatorSelection == null) {
            writeInt(0)
        } else {
            writeInt(1)
            authenticatorSelection.writeToParcel(this, flags)
        }
        writeString(attestation)
        if (extensions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            extensions.writeToParcel(this, flags)
        }
    }

    /**
     * Returns 0, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return run {
            0
        }
    }
}
