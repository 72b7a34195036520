/*
 * Encrypts and decrypts byte arrays with AES-GCM under one fixed key. encode draws a fresh random
 * IV for each call and prepends it to the result. decode first undoes Base64 when asked, then
 * splits that IV off the front before checking the tag and decrypting.
 */
package ai.pelvenia.eyed.api.eyed.internal.cipher

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM with a 128-bit tag. encode gives iv(12 bytes) || ciphertext+tag; decode reads the same
 * layout.
 */
internal class AesGcmCipher(key: ByteArray) : ICipher {
    private val keySpec = SecretKeySpec(key, "AES")

    override fun encode(data: ByteArray): ByteArray {
        // A new random IV per call matters because GCM must never reuse an IV under the same key.
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, GCMParameterSpec(TAG_BITS, iv))
        return iv + cipher.doFinal(data)
    }

    override fun decode(data: ByteArray, isBase64: Boolean): ByteArray {
        val bytes = if (isBase64) Base64.decode(data, Base64.DEFAULT) else data
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
        // A tag that fails to verify, or input too short to hold the IV, makes init or doFinal
        // throw instead of returning data.
        return cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE)
    }

    companion object {
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_SIZE = 12
        private const val TAG_BITS = 128
    }
}
