/*
 * Turns a caught Throwable into a parcelable, serializable error value that carries a code and a
 * message. create tests JSON parsing failures first, then RuntimeExceptions by their direct cause,
 * then any other throwable. IO and timeout failures map to NETWORK_FAIL, and everything else maps
 * to UNKNOWN with the throwable's own message. The throwable is marked @Transient, so kotlinx
 * serialization leaves it out.
 */
package com.belmevik.workslogin.model

import android.os.Parcel
import android.os.Parcelable
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.JsonParsingException

@Serializable
@Parcelize
data class Error(
    val code: String = "",
    val message: String = UNKNOWN,
    @Transient val throwable: Throwable? = null
) : Parcelable {
    /** An error told by its description, with an optional code. */
    constructor(code: String = "", description: String) : this(code, description, null)

    companion object {
        // Public code that create never produces.
        const val LOGOUT_PREPROCESS_JOB_FAIL = "LOGOUT_PREPROCESS_JOB_FAIL"

        // Used as both code and message when JSON parsing fails.
        private const val JSON_PARING_FAIL = "JSON_PARING_FAIL"
        private const val NETWORK_FAIL = "NETWORK_FAIL"
        // Default message and fallback for a null message or a null throwable.
        private const val UNKNOWN = "UNKNOWN"

        fun create(throwable: Throwable? = null): Error =
            when (throwable) {
                is JsonParsingException -> {
                    // Tested first, so a JsonParsingException gets this code whatever it extends.
                    Error(code = JSON_PARING_FAIL, message = JSON_PARING_FAIL, throwable = throwable)
                }
                is RuntimeException -> {
                    // Only the direct cause is checked. A RuntimeException wrapping an IOException
                    // gives NETWORK_FAIL, but a cause nested two levels deep does not.
                    when (throwable.cause) {
                        is IOException,
                        is TimeoutException
                        -> Error(code = NETWORK_FAIL, message = NETWORK_FAIL, throwable = throwable)
                        // A network failure may arrive wrapped in a RuntimeException
                        else -> {
                            // A RuntimeException with no network cause ends with code UNKNOWN and
                            // its own message, or UNKNOWN if the message is null.
                            when (throwable) {
                                is IOException,
                                is TimeoutException -> Error(code = NETWORK_FAIL, message = NETWORK_FAIL, throwable = throwable)
                                else -> Error(code = UNKNOWN, message = throwable?.message ?: UNKNOWN, throwable = throwable)
                            }
                        }
                    }
                }
                else -> {
                    // A null throwable lands here and gives code UNKNOWN with message UNKNOWN,
                    // while a SocketException, being an IOException, gives NETWORK_FAIL.
                    when (throwable) {
                        is IOException,
                        is TimeoutException -> Error(code = NETWORK_FAIL, message = NETWORK_FAIL, throwable = throwable)
                        else -> Error(code = UNKNOWN, message = throwable?.message ?: UNKNOWN, throwable = throwable)
                    }
                }
            }
    }
}
