/*
 * Encodes and decodes base64url with the same flags both ways: URL-safe characters, no = padding
 * and no line breaks. For example, 2 bytes encode to 3 characters instead of 4.
 */
package unnamed

import android.util.Base64

/** WebAuthn's base64url, without padding or line breaks. */
object Base64Codec {
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, FLAGS)

    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, FLAGS)
}
