package unnamed

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The key-exchange cipher: the AES-256 key is the SHA-256 of the ECDH shared secret, and the
 * server's value comes as AES-GCM ciphertext with its 12-byte IV in front (128-bit tag).
 */
object CryptoUtils {
    private const val IV_LENGTH = 12
    private const val TAG_BITS = 128

    @JvmStatic
    fun deriveKey(sharedSecret: ByteArray): SecretKeySpec =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(sharedSecret), "AES")

    @JvmStatic
    fun decrypt(encrypted: ByteArray, key: SecretKeySpec): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, encrypted, 0, IV_LENGTH))
        return cipher.doFinal(encrypted, IV_LENGTH, encrypted.size - IV_LENGTH)
    }
}
