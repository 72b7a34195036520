package ai.pelvenia.eyed.api.eyed.internal.crypto

import ai.pelvenia.eyed.api.eyed.internal.cipher.AesGcmCipher
import ai.pelvenia.eyed.api.eyed.internal.cipher.ICipher

/**
 * The session key agreed with the server: SHA-256 of the ECDH shared secret (32 bytes, an AES-256
 * key).
 */
internal class EccCryptoInfo(val secretKey: ByteArray) {

    fun toCipher(): ICipher = AesGcmCipher(secretKey)
}
