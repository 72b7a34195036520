/*
 * Sends images to a recognition service over an encrypted channel. One NetworkClient and one Gson
 * are shared by the recognition API and by the key-exchange API inside the default crypto adapter,
 * and the Gson's DecodedString adapter encrypts and decrypts through the current
 * dataCryptoAdapter. ccr does not set up a session itself; makeSecureSession does that through the
 * adapter, and hasSecureSession reports its state. When the server reports a session or secret
 * failure, ccr invalidates the adapter, so the next call needs a new session.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.remote

import ai.pelvenia.eyed.api.eyed.internal.crypto.EccCryptoAdapter
import ai.pelvenia.eyed.api.eyed.internal.crypto.EccCryptoKeyGenerator
import ai.pelvenia.eyed.api.eyed.internal.data.adapter.DecodedStringTypeAdapter
import ai.pelvenia.eyed.api.eyed.internal.data.adapter.ICcrDataCryptoAdapter
import ai.pelvenia.eyed.api.eyed.internal.data.model.CCRError
import ai.pelvenia.eyed.api.eyed.internal.data.model.CcrApiError
import ai.pelvenia.eyed.api.eyed.internal.data.model.CcrEncryptApiResult
import ai.pelvenia.eyed.api.eyed.internal.data.model.DecodedString
import ai.pelvenia.eyed.api.eyed.internal.data.remote.api.CcrServiceApi
import ai.pelvenia.eyed.api.eyed.internal.data.remote.api.EccServiceApi
import ai.pelvenia.eyed.api.eyed.internal.data.remote.client.NetworkClient
import ai.pelvenia.eyed.api.eyed.internal.network.ApiTask
import ai.pelvenia.eyed.api.eyed.internal.network.ErrorBodyConverter
import ai.pelvenia.eyed.api.eyed.internal.util.resizeFit
import ai.pelvenia.eyed.api.eyed.internal.util.toCompress

import android.graphics.Bitmap

import com.google.gson.GsonBuilder

class RemoteCcrDataSource(val serverPath: String, val networkTimeoutMs: Long) {
    private val networkClient: NetworkClient = NetworkClient(networkTimeoutMs)
    /**
     * The lambdas read dataCryptoAdapter only when they run, not when Gson is built, so it does
     * not matter that the field is declared below, and they use any adapter later passed to
     * setDataCryptoAdapter.
     */
    private val gson = GsonBuilder()
            .registerTypeAdapter(DecodedString::class.java, DecodedStringTypeAdapter(
                    encryptAction = {
                        String(dataCryptoAdapter.encrypt(it.toByteArray()))
                    },
                    decryptAction = {
                        String(dataCryptoAdapter.decrypt(it.toByteArray()))
                    })
            )
            .create()

    /**
     * The default adapter's key generator reaches the server through the same client, Gson and
     * serverPath as the recognition API.
     */
    private var dataCryptoAdapter: ICcrDataCryptoAdapter = EccCryptoAdapter(
            cryptoKeyGenerator = EccCryptoKeyGenerator(
                    serviceApi = EccServiceApi(networkClient, gson, serverPath)
            )
    )

    private val ccrServiceApi = CcrServiceApi(networkClient, gson, serverPath)

    fun ccr(image: Bitmap, additionalHeader: Map<String, String>?, additionalParameter: Map<String, String>?, networkTimeoutMs: Long?): ApiTask<CcrEncryptApiResult> {
        // Only an image whose longer side is over 512 pixels is scaled: 1024x768 goes through
        // resizeFit(512), while 512x300 is sent unchanged.
        val resizedImage = if (image.width.coerceAtLeast(image.height) > RECOGNITION_MAX_SIZE) {
            image.resizeFit(RECOGNITION_MAX_SIZE)
        } else {
            image
        }

        val requestData = try {
            // Any exception from compressing at quality 90 or from encrypting returns Fail before
            // a request is made.
            dataCryptoAdapter.encrypt(resizedImage.toCompress(quality = 90))
        } catch (e: Exception) {
            return ApiTask.Fail(e)
        }

        // The per-call timeout is passed through as given, separately from the constructor timeout
        // already fixed in the shared client.
        val result = ccrServiceApi.recognition(requestData, additionalHeader, additionalParameter, networkTimeoutMs)

        // 세션, 시크릿 에러의 경우 초기화
        if (result is ApiTask.ErrorBody) {
            // If the error body cannot be parsed into CcrApiError, convert yields null and the
            // original ErrorBody is returned unchanged.
            ErrorBodyConverter.convert(CcrApiError::class.java, result.errorBody)?.let {
                if (it.isSessionOrSecretFailed) {
                    // The adapter is invalidated before returning, so the next ccr does not reuse
                    // the rejected session, and the caller gets a session-failure code instead of
                    // the raw body.
                    dataCryptoAdapter.invalidate()

                    return ApiTask.Fail(CCRError(CCRError.Code.ERROR_FAIL_TO_ESTABLISH_SESSION, "fail to image recognition. session or secret was failed."))
                }
            }
        }

        return result
    }

    fun hasSecureSession(): Boolean {
        return dataCryptoAdapter.isSecureEnable
    }

    fun makeSecureSession(result: ((ApiTask<Boolean>) -> Unit)) {
        // The result callback runs only when establish calls back, and a false outcome becomes a
        // session-failure Fail.
        dataCryptoAdapter.establish {
            if (it) {
                result(ApiTask.Success(true))
            } else {
                result(ApiTask.Fail(CCRError(CCRError.Code.ERROR_FAIL_TO_ESTABLISH_SESSION, "fail to makeSecureSession. encrypt key is empty.")))
            }
        }
    }

    /**
     * Replaces the adapter for ccr, the session methods and the Gson lambdas; the EccServiceApi
     * held by the replaced adapter is not reused.
     */
    fun setDataCryptoAdapter(dataCryptoAdapter: ICcrDataCryptoAdapter) {
        this.dataCryptoAdapter = dataCryptoAdapter
    }

    companion object {
        private const val RECOGNITION_MAX_SIZE = 512
    }
}
