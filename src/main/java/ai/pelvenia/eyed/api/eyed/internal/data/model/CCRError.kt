/*
 * Exception that carries a Code alongside its message and optional cause, so callers can branch on
 * the kind of failure instead of parsing the message text.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.model

import androidx.annotation.Keep

@Keep
class CCRError(
    val errorCode: Code,
    message: String,
    cause: Throwable? = null
) : Exception(message, cause) {

    enum class Code {
        SUCCESS,

        ERROR_UNKNOWN,
        ERROR_API_ERROR,

        ERROR_FAIL_TO_ESTABLISH_SESSION,
        ERROR_NETWORK_TIMEOUT,
        ERROR_FAIL_TO_ENCRYPT,
        ERROR_FAIL_TO_DECRYPT,

        ERROR_FAIL_TO_RECOGNIZE_CARD_INFO
    }
}
