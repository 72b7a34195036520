/*
 * Runs a two-step key exchange with a server. kexHello posts the client's public key and offers
 * AES256_GCM as its only cipher suite. kexFinish sends an encrypted message with a hash appended
 * and checks that the server's encrypted reply matches. Both return an ApiTask, and exceptions
 * raised while building the request or starting the task become ApiTask.Fail.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.remote.api

import ai.pelvenia.eyed.api.eyed.internal.cipher.ICipher
import ai.pelvenia.eyed.api.eyed.internal.cipher.hash.Sha256
import ai.pelvenia.eyed.api.eyed.internal.crypto.EccCipherType
import ai.pelvenia.eyed.api.eyed.internal.crypto.EccCryptoInfo
import ai.pelvenia.eyed.api.eyed.internal.data.model.KexFinish
import ai.pelvenia.eyed.api.eyed.internal.data.model.KexHello
import ai.pelvenia.eyed.api.eyed.internal.data.remote.client.NetworkClient
import ai.pelvenia.eyed.api.eyed.internal.network.ApiTask
import ai.pelvenia.eyed.api.eyed.internal.network.NetworkTask
import android.util.Base64
import com.google.gson.Gson
import okhttp3.MultipartBody
import okhttp3.Request

internal class EccServiceApi(
    private val networkClient: NetworkClient,
    private val gson: Gson,
    serverPath: String
) {
    private val hostUrl = serverPath.trimEnd('/')

    /**
     * Appends SHA-256(secretKey + ciphertext) to the ciphertext and Base64-encodes the result. For
     * example, 48 bytes of ciphertext plus the 32-byte hash give 80 bytes, and Base64.DEFAULT also
     * inserts line breaks.
     */
    private fun makeKexFinishData(encryptedData: ByteArray, secretKey: ByteArray): String {
        val sha256Hash = Sha256.hash(secretKey + encryptedData)
        return String(Base64.encode(encryptedData + sha256Hash, Base64.DEFAULT))
    }

    fun kexFinish(cryptoInfo: EccCryptoInfo, message: String): ApiTask<Boolean> {
        // The cipher and the encrypted form field are made before the try, so errors from toCipher
        // or encode reach the caller as exceptions instead of ApiTask.Fail.
        val cipher: ICipher = cryptoInfo.toCipher()

        val requestBody = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)

            // Add Form-data parameters
            addFormDataPart(
                "message",
                makeKexFinishData(cipher.encode(message.toByteArray()), cryptoInfo.secretKey)
            )
        }.build()

        // Add Header
        return try {
            val requestBuilder = Request.Builder().apply {
                url("$hostUrl/kex/finish")
                header("Content-Type", "multipart/form-data")
                header("Cache-Control", "no-cache")
                method("POST", requestBody)
            }

            NetworkTask<Boolean>(networkClient.client).request(requestBuilder.build()) { json ->
                val model = gson.fromJson(json, KexFinish::class.java)
                // The result is true only if the decrypted reply equals the sent message plus " >
                // OK". For message "ping", the server must return the encryption of "ping > OK";
                // any other text gives false.
                val encodedResult = cipher.decode(model.message.toByteArray(), true)
                String(encodedResult) == "$message > OK"
            }
        } catch (e: Exception) {
            ApiTask.Fail(e)
        }
    }

    fun kexHello(publicKey: String): ApiTask<KexHello> {
        val requestBody = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)

            addFormDataPart("publicKey", publicKey)
            addFormDataPart("cipherSuites", EccCipherType.AES256_GCM.typeName)
        }.build()

        return try {
            val requestBuilder = Request.Builder().apply {
                url("$hostUrl/kex/hello")
                header("Content-Type", "multipart/form-data")
                header("Cache-Control", "no-cache")
                method("POST", requestBody)
            }

            NetworkTask<KexHello>(networkClient.client).request(requestBuilder.build()) { json ->
                gson.fromJson(json, KexHello::class.java)
            }
        } catch (e: Exception) {
            ApiTask.Fail(e)
        }
    }
}
