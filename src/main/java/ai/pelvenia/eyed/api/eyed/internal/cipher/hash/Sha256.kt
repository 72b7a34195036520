/*
 * Hashes bytes to a 32-byte SHA-256 digest, with a new MessageDigest for each call.
 */
package ai.pelvenia.eyed.api.eyed.internal.cipher.hash

import java.security.MessageDigest

internal object Sha256 {

    fun hash(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)
}
