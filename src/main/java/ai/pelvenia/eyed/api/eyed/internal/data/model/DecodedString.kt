/*
 * Wrapper type that lets a dedicated Gson adapter handle decryption.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.model

import androidx.annotation.Keep

@Keep
class DecodedString(
    val value: String
)
