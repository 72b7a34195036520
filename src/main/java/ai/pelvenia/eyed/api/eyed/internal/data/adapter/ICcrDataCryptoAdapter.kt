/*
 * Declares byte-array encryption and decryption, an enabled flag, invalidation, and an establish
 * step that reports success through a callback.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.adapter

interface ICcrDataCryptoAdapter {

    val isSecureEnable: Boolean

    fun encrypt(requestBody: ByteArray): ByteArray

    fun decrypt(encryptedResponseBody: ByteArray): ByteArray

    fun invalidate()

    fun establish(onCompleted: (Boolean) -> Unit)
}
