/*
 * Holds a server error code and message; the companion constants list the known code strings, and
 * the flag groups two of them.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.model

import androidx.annotation.Keep

@Keep
class CcrApiError(
    val errorCode: String,
    val errorMessage: String
) {
    companion object {
        @Suppress("unused")
        const val ERROR_NO_SESSION = "CR001"
        const val ERROR_NO_SECRET = "CR002"
        @Suppress("unused")
        const val ERROR_NO_HANDSHAKE = "CR003"
        @Suppress("unused")
        const val ERROR_NOT_FOUND = "CR004"
        @Suppress("unused")
        const val ERROR_INTERNAL_SERVER_ERROR = "CR500"
    }

    /**
     * True only for CR001 or CR002; CR003, CR004, CR500 and any other code give false.
     */
    val isSessionOrSecretFailed: Boolean get() = errorCode == ERROR_NO_SESSION || errorCode == ERROR_NO_SECRET
}
