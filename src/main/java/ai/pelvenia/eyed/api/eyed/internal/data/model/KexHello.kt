package ai.pelvenia.eyed.api.eyed.internal.data.model

import androidx.annotation.Keep

/**
 * The server's reply to kex/hello: its P-256 public key (X.509, Base64).
 */
@Keep
internal class KexHello(
    val publicKey: String
)
