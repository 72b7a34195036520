/*
 * Adds HMAC-SHA256 signing headers to every request that passes through OkHttp. The signature is
 * computed from the request line, the current time and the access key.
 */
package unnamed

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each parse request: X-OCR-Key-Id, X-OCR-Access-Key, X-OCR-Timestamp (ms) and
 * X-OCR-Signature = Base64(HMAC-SHA256(secretKey, "METHOD path?query\ntimestamp\naccessKey")).
 */
class AuthInterceptor(
    private val keyId: String,
    private val accessKey: String,
    private val secretKey: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val timestamp = System.currentTimeMillis().toString()
        // Without a query the path stands alone, as in "GET /parse"; with one it becomes "GET
        // /parse?lang=ko".
        val query = request.url.encodedQuery?.let { "?$it" } ?: ""
        val message = "${request.method} ${request.url.encodedPath}$query\n$timestamp\n$accessKey"
        // A new Mac is made for each call and keyed with the secret's UTF-8 bytes; the path and
        // query are signed in their encoded form.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secretKey.toByteArray(), "HmacSHA256")) }
        return chain.proceed(
            request.newBuilder()
                .header("X-OCR-Key-Id", keyId)
                .header("X-OCR-Access-Key", accessKey)
                .header("X-OCR-Timestamp", timestamp)
                .header("X-OCR-Signature", Base64.encodeToString(mac.doFinal(message.toByteArray()), Base64.NO_WRAP))
                .build()
        )
    }
}
