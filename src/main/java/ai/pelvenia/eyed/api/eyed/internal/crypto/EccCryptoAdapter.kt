/*
 * Holds the current session key and uses it to turn request bodies into Base64 ciphertext and
 * Base64 responses back into plain bytes. While no key is stored, encrypt and decrypt throw
 * CCRError. That is the case before establish succeeds and after invalidate clears the key. Each
 * call builds a fresh cipher from the stored key.
 */
package ai.pelvenia.eyed.api.eyed.internal.crypto

import ai.pelvenia.eyed.api.eyed.internal.data.adapter.ICcrDataCryptoAdapter
import ai.pelvenia.eyed.api.eyed.internal.data.model.CCRError
import android.util.Base64

/**
 * Encrypts with the session key that establish agreed; the encrypted form is Base64 text, as the
 * server reads and writes it.
 */
internal class EccCryptoAdapter(private val cryptoKeyGenerator: EccCryptoKeyGenerator) : ICcrDataCryptoAdapter {

    private var cryptoInfo: EccCryptoInfo? = null

    override val isSecureEnable: Boolean
        get() = cryptoInfo != null

    override fun encrypt(requestBody: ByteArray): ByteArray {
        val info = cryptoInfo ?: throw CCRError(CCRError.Code.ERROR_FAIL_TO_ENCRYPT, "no secure session.")
        return Base64.encode(info.toCipher().encode(requestBody), Base64.NO_WRAP)
    }

    override fun decrypt(encryptedResponseBody: ByteArray): ByteArray {
        val info = cryptoInfo ?: throw CCRError(CCRError.Code.ERROR_FAIL_TO_DECRYPT, "no secure session.")
        return info.toCipher().decode(encryptedResponseBody, true)
    }

    override fun invalidate() {
        cryptoInfo = null
    }

    override fun establish(onCompleted: (Boolean) -> Unit) {
        // Runs the key exchange synchronously. A failed exchange stores null, so a failed
        // re-establish also drops any earlier session.
        cryptoInfo = cryptoKeyGenerator.generate()
        onCompleted(cryptoInfo != null)
    }
}
