package ai.pelvenia.eyed.api.eyed.internal.data.model

import androidx.annotation.Keep

/**
 * The server's reply to kex/finish: "<message> > OK" encrypted with the session key, Base64.
 */
@Keep
internal class KexFinish(
    val message: String
)
