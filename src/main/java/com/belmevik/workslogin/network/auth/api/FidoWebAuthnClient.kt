/*
 * Wraps a FIDO2 API client as a process-wide singleton that turns server challenge responses into
 * WebAuthn creation or request options and then back into encoded credentials. Registration and
 * sign-in each start by parsing a challenge response into options and executing a request that
 * yields a PendingIntent task. After the authenticator activity returns, getSignInResponse
 * unparcels the returned credential, stores it in publicKeyCredential and, for assertions, builds
 * a response URL that includes sessionId. getFidoCredential reads that stored credential
 * afterwards, so it returns null until getSignInResponse has stored one, and sessionId must be
 * assigned before the URL is built.
 */
package com.belmevik.workslogin.network.auth.api

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.fido.common.Transport
import com.belmevik.workslogin.network.auth.model.FidoCredential
import com.belmevik.workslogin.network.auth.response.FidoAuthChallengeResponse
import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse

import unnamed.ActivityResult
import unnamed.ApiErrorMapper
import unnamed.AssertionResponse
import unnamed.AttestationConveyance
import unnamed.AttestationResponse
import unnamed.AuthenticatorAttachment
import unnamed.AuthenticatorSelection
import unnamed.AvailabilityCallback
import unnamed.Base64Codec
import unnamed.Checks
import unnamed.CoroutineErrors
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import unnamed.Fido2Scopes
import unnamed.FidoApiClient
import unnamed.FidoConstants
import unnamed.LogLevel
import unnamed.Logger
import unnamed.PublicKeyCredential
import unnamed.PublicKeyCredentialCreationOptions
import unnamed.PublicKeyCredentialDescriptor
import unnamed.PublicKeyCredentialParameters
import unnamed.PublicKeyCredentialRequestOptions
import unnamed.RegisterRequest
import unnamed.RequestBuilder
import unnamed.RpEntity
import unnamed.Scope
import unnamed.SignRequest
import com.google.android.gms.tasks.Task
import unnamed.UserEntity
import unnamed.WebLoginUrlSupport

class FidoWebAuthnClient(
    context: Context,
    private val webLoginUrlSupport: WebLoginUrlSupport
) {

    companion object {

        private val log = Logger("Login")

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: FidoWebAuthnClient? = null

        /**
         * Double-checked locking: the first read skips the lock once an instance exists, and the
         * second read inside the lock stops two racing callers from both constructing one.
         * Arguments passed after the first successful call are ignored.
         */
        fun getInstance(
            context: Context,
            webLoginUrlSupport: WebLoginUrlSupport
        ): FidoWebAuthnClient {
            val i = instance
            return i ?: synchronized(this) {
                val i2 = instance
                i2 ?: FidoWebAuthnClient(
                    context = context,
                    webLoginUrlSupport = webLoginUrlSupport
                ).also {
                    instance = it
                }
            }
        }
    }

    init {
        // Reading FidoConstants first runs its static initialisation.
        FidoConstants.value
    }

    /**
     * Built once per instance from the constructor's context; every request in this class is
     * executed through it with 0 as the first argument.
     */
    private val fido2ApiClient = FidoApiClient(
        context,
        FidoApiClient.API,
        null,
        ApiErrorMapper()
    )

    /**
     * Written by getSignInResponse before it inspects the response type, and read later by
     * getFidoCredential.
     */
    var publicKeyCredential: PublicKeyCredential? = null
    /**
     * Its current value is sent as the sessionId query parameter, so it has to be assigned before
     * getSignInResponse runs.
     */
    var sessionId = ""

    /**
     * Asks the FIDO2 API, within the FIDO2 scope, whether an authenticator is available; the
     * answer arrives asynchronously as a Boolean task.
     */
    fun checkAuthenticatorAvailable(): Task<Boolean> {
        val options = RequestBuilder.builder()
        options.method = AvailabilityCallback()
        options.features = arrayOf<Scope>(Fido2Scopes.FIDO2_SCOPE)
        return fido2ApiClient.execute(0, options.build())
    }

    fun getFidoCredential(
    ): FidoCredential? {
        val credential = publicKeyCredential ?: return null
        try {
            // The same base64 text is used for both id and rawId in the result.
            val id = Base64Codec.encode(credential.rawId)
            // Takes the first non-null of attestation, assertion and error responses; if all are
            // null, the IllegalStateException escapes to the caller because only
            // NullPointerException is caught below.
            val response = credential.attestationResponse
                ?: credential.assertionResponse
                ?: credential.errorResponse
                ?: throw IllegalStateException("No response set.")
            val attestationResponse = response as AttestationResponse
            val encodedClientDataJson = Base64Codec.encode(attestationResponse.clientDataJSON)
            val encodedAttestationObject = Base64Codec.encode(attestationResponse.attestationObject)
            return FidoCredential(
                id = id,
                rawId = id,
                response = FidoCredential.Response(
                    clientDataJSON = encodedClientDataJson,
                    attestationObject = encodedAttestationObject
                ),
                type = "public-key"
            )
        } catch (e: NullPointerException) {
            // A NullPointerException while encoding the fields ends here; it is logged at WARN and
            // null is returned.
            val level = LogLevel.WARN
            val tag = log.tag
            // Logging failures are only printed, so they never replace the null result.
            try {
                if (Logger.isLoggable(level)) {
                    Logger.log(level, tag, e, "Fido Registration Response NPE fail")
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        return null
    }

    fun getRegisterPendingIntent(
        fidoRegistrationResponse: FidoRegistrationChallengeResponse
    ): Task<PendingIntent>? {
        // Returns null instead of a task when the challenge response could not be turned into
        // options.
        val registerOptions = parsePublicKeyCredentialCreationOptions(fidoRegistrationResponse) ?: return null
        val options = RequestBuilder.builder()
        options.method = RegisterRequest(fido2ApiClient, registerOptions)
        return fido2ApiClient.execute(0, options.build())
    }

    fun getSignInResponse(
        activityResult: ActivityResult
    ): String? {

        val resultCode = activityResult.resultCode
        // The unparcelled credential arrives as raw parcel bytes under this extra key.
        val bytes = activityResult.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")

        // A cancelled or failed activity, or missing bytes, is logged at INFO and reported as
        // null.
        if (resultCode != Activity.RESULT_OK || bytes == null) {
            val level = LogLevel.INFO
            val tag = log.tag
            try {
                if (Logger.isLoggable(level)) {
                    Logger.log(
                        level,
                        tag,
                        null,
                        "FIDO auth failed - resultCode = $resultCode, bytes.isNull = ${bytes == null}"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        val creator: Parcelable.Creator<PublicKeyCredential> = PublicKeyCredential.CREATOR
        Checks.notNull(creator)
        val parcel = Parcel.obtain()
        // unmarshall leaves the read position at the end of the data, so it has to be reset to 0
        // before createFromParcel can read from the start.
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        val credential = creator.createFromParcel(parcel)
        // Recycles the parcel only after the credential has been read from it.
        parcel.recycle()
        if (credential == null) {
            return null
        }
        // Stored even when the method later returns null or an empty string, so getFidoCredential
        // can still read a registration result.
        publicKeyCredential = credential

        // If all three responses are null, CoroutineErrors.error is called and the method returns
        // null.
        val response = credential.attestationResponse
            ?: credential.assertionResponse
            ?: credential.errorResponse
            ?: run {
                CoroutineErrors.error("No response set.")
                return null
            }

        // An authenticator error is logged with the error code's name, its numeric code and the
        // message, then mapped to null.
        if (response is AuthenticatorErrorResponse) {
            val level = LogLevel.WARN
            val tag = log.tag
            try {
                if (Logger.isLoggable(level)) {
                    Logger.log(
                        level,
                        tag,
                        null,
                        "FIDO auth failed - errorCode : ${response.errorCode} (${response.errorCode.code})," +
                            " errorMsg : ${response.errorMessage}"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        // Any non-assertion response, such as a registration's attestation, returns an empty
        // string rather than null. Callers can therefore tell "credential stored, no sign-in URL"
        // apart from failure.
        val assertionResponse = response as? AssertionResponse ?: return ""

        val id = Base64Codec.encode(credential.rawId)
        val authenticatorData = Base64Codec.encode(assertionResponse.authenticatorData)
        val signature = Base64Codec.encode(assertionResponse.signature)
        val clientDataJson = Base64Codec.encode(assertionResponse.clientDataJSON)
        // The user handle is optional; when it is absent, the parameter is sent as an empty
        // string.
        val userHandle: String = assertionResponse.userHandle?.let { Base64Codec.encode(it) } ?: ""

        // Appends the segments fido2/view/auth/response to authUrl and adds each encoded field as
        // a query parameter. Uri.Builder percent-encodes the values, so reserved characters in the
        // base64 text survive.
        return Uri.parse(webLoginUrlSupport.authUrl)
            .buildUpon()
            .appendPath("fido2")
            .appendPath("view")
            .appendPath("auth")
            .appendPath("response")
            .appendQueryParameter("sessionId", sessionId)
            .appendQueryParameter("id", id)
            .appendQueryParameter("rawId", id)
            .appendQueryParameter("type", "public-key")
            .appendQueryParameter("authenticatorData", authenticatorData)
            .appendQueryParameter("signature", signature)
            .appendQueryParameter("clientDataJSON", clientDataJson)
            .appendQueryParameter("userHandle", userHandle)
            .toString()
    }

    fun getSignPendingIntent(fidoAuthenticationResponse: FidoAuthChallengeResponse): Task<PendingIntent>? {
        // Same shape as registration: a parse failure gives null, and otherwise a sign request is
        // executed.
        val signInOptions = parsePublicKeyCredentialRequestOptions(fidoAuthenticationResponse) ?: return null
        val options = RequestBuilder.builder()
        options.method = SignRequest(fido2ApiClient, signInOptions)
        return fido2ApiClient.execute(0, options.build())
    }

    /**
     * Converts excludeCredentials into descriptors with decoded ids. A transport string Transport
     * cannot parse is dropped rather than failing the whole list; for example ["usb", "unknown"]
     * yields only USB.
     */
    private fun parseCredentialDescriptors(
        response: FidoRegistrationChallengeResponse
    ): List<PublicKeyCredentialDescriptor> {
        return response.excludeCredentials.map { credential ->
            val transports = credential.transports.mapNotNull {
                try {
                    Transport.fromString(it)
                } catch (e: Transport.UnsupportedTransportException) {
                    null
                }
            }
            PublicKeyCredentialDescriptor(
                "public-key",
                Base64Codec.decode(credential.id),
                transports
            )
        }
    }

    /**
     * Same conversion as the registration overload, but reads allowCredentials from an
     * authentication challenge.
     */
    private fun parseCredentialDescriptors(
        response: FidoAuthChallengeResponse
    ): List<PublicKeyCredentialDescriptor> {
        return response.allowCredentials.map { credential ->
            val transports = credential.transports.mapNotNull {
                try {
                    Transport.fromString(it)
                } catch (e: Transport.UnsupportedTransportException) {
                    null
                }
            }
            PublicKeyCredentialDescriptor(
                "public-key",
                Base64Codec.decode(credential.id),
                transports
            )
        }
    }

    private fun parsePublicKeyCredentialCreationOptions(
        fidoRegistrationResponse: FidoRegistrationChallengeResponse
    ): PublicKeyCredentialCreationOptions? {
        // Any NullPointerException raised while reading or converting fields makes the whole
        // method return null instead of throwing.
        return try {
            val user = parseUser(fidoRegistrationResponse)
            Checks.notNull(user)
            val rp = parseRp(fidoRegistrationResponse)
            Checks.notNull(rp)
            val authenticatorSelection = parseSelection(fidoRegistrationResponse)
            val excludedList = parseCredentialDescriptors(fidoRegistrationResponse)
            val parameters = parseParameters(fidoRegistrationResponse)
            Checks.notNull(parameters)
            val challenge = Base64Codec.decode(fidoRegistrationResponse.challenge)
            // The server's attestation string is mapped through AttestationConveyance, and its
            // value is what goes into the options.
            val attestationConveyance = AttestationConveyance.fromString(fidoRegistrationResponse.attestation)
            PublicKeyCredentialCreationOptions(
                rp,
                user,
                challenge,
                parameters,
                null,
                excludedList,
                authenticatorSelection,
                null,
                null,
                attestationConveyance.value,
                null
            )
        } catch (e: NullPointerException) {
            // Logs the whole challenge response object through its string form to show which part
            // was missing.
            val level = LogLevel.WARN
            val tag = log.tag
            try {
                if (Logger.isLoggable(level)) {
                    Logger.log(level, tag, null, "Fido FidoRegistrationChallengeResponse NPE : $fidoRegistrationResponse")
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            null
        }
    }

    private fun parsePublicKeyCredentialRequestOptions(
        fidoAuthenticationResponse: FidoAuthChallengeResponse
    ): PublicKeyCredentialRequestOptions? {
        // A NullPointerException anywhere in this block turns into a logged null result, like the
        // registration parser.
        return try {
            val challenge = Base64Codec.decode(fidoAuthenticationResponse.challenge)
            val allowList = parseCredentialDescriptors(fidoAuthenticationResponse)
            val rpId = fidoAuthenticationResponse.rpId
            Checks.notNull(rpId)
            // The server's timeout value is passed through unchanged.
            val timeoutSeconds = fidoAuthenticationResponse.timeout
            PublicKeyCredentialRequestOptions(
                challenge,
                timeoutSeconds,
                rpId,
                allowList,
                null,
                null,
                null,
                null
            )
        } catch (e: NullPointerException) {
            val level = LogLevel.WARN
            val tag = log.tag
            try {
                if (Logger.isLoggable(level)) {
                    Logger.log(level, tag, null, "Fido FidoAuthChallengeResponse NPE : $fidoAuthenticationResponse")
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            null
        }
    }

    /**
     * Each entry whose construction throws IllegalArgumentException or NullPointerException is
     * skipped silently. Unsupported algorithms therefore shrink the list, and the list may end up
     * empty.
     */
    private fun parseParameters(
        response: FidoRegistrationChallengeResponse
    ): List<PublicKeyCredentialParameters> {
        val parameters = mutableListOf<PublicKeyCredentialParameters>()
        for (param in response.pubKeyCredParams) {
            try {
                parameters.add(PublicKeyCredentialParameters(param.type, param.alg))
            } catch (e: IllegalArgumentException) {
            } catch (e: NullPointerException) {}
        }
        return parameters
    }

    /**
     * Copies the relying party's id, name and icon unchanged.
     */
    private fun parseRp(response: FidoRegistrationChallengeResponse): RpEntity {
        val rp = response.rp
        return RpEntity(
            rp.id,
            rp.name,
            rp.icon
        )
    }

    private fun parseSelection(
        response: FidoRegistrationChallengeResponse
    ): AuthenticatorSelection? {
        // A missing selection yields null; otherwise only the attachment is mapped, and the other
        // two arguments are null.
        val authenticatorSelection = response.authenticatorSelection ?: return null
        return AuthenticatorSelection(
            AuthenticatorAttachment
                .fromString(authenticatorSelection.authenticatorAttachment).value,
            null,
            null
        )
    }

    /**
     * Only the user id is base64-decoded; name, icon and display name are passed as they arrive.
     */
    private fun parseUser(response: FidoRegistrationChallengeResponse): UserEntity {
        val user = response.user
        return UserEntity(
            Base64Codec.decode(user.id),
            user.name,
            user.icon,
            user.displayName
        )
    }
}
