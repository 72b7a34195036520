/*
 * Holds the OkHttp client used by the service APIs and rebuilds it whenever the timeout changes.
 * Each build sets the same value as connect and read timeout, installs a new in-memory
 * CookieStore, and adds a body-level logging interceptor with the API key header redacted. Because
 * client is replaced rather than mutated, callers must read it after any timeout change, as
 * LineServiceApi does after setNetworkTimeout.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.remote.client

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class NetworkClient(networkTimeoutMs: Long) {

    var client: OkHttpClient
        private set

    init {
        client = addUnSavedCookieStore(OkHttpClient.Builder()).apply {
            connectTimeout(networkTimeoutMs, TimeUnit.MILLISECONDS)
            readTimeout(networkTimeoutMs, TimeUnit.MILLISECONDS)
            addInterceptor(loggingInterceptor)
        }.build()
    }

    fun setNetworkTimeout(networkTimeoutMs: Long) {
        // newBuilder starts from the current client's settings, but the fresh CookieStore starts
        // empty, so cookies saved before the change are not kept.
        client = addUnSavedCookieStore(client.newBuilder()).apply {
            connectTimeout(networkTimeoutMs, TimeUnit.MILLISECONDS)
            readTimeout(networkTimeoutMs, TimeUnit.MILLISECONDS)
            addInterceptor(loggingInterceptor)
        }.build()
    }

    /**
     * The service APIs write the timeout as a property; writing it is setNetworkTimeout.
     */
    var networkTimeout: Long
        get() = client.connectTimeoutMillis.toLong()
        /**
         * A distinct JVM name is needed because the default setter name would clash with the
         * setNetworkTimeout(Long) function; the getter reports the connect timeout in
         * milliseconds.
         */
        @JvmName("assignNetworkTimeout")
        set(value) = setNetworkTimeout(value)

    /**
     * Each read builds a new interceptor, and BODY level logs full request and response bodies,
     * including the Base64 image text.
     */
    private val loggingInterceptor: Interceptor
        get() {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            // Keep the API key out of the logs.
            logging.redactHeader("x-linebrain-apigw-api-key")
            return logging
        }

    // Pass-through interceptor; not installed on the client.
    private fun addHMacInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
        builder.addInterceptor(interceptor)
        return builder
    }

    /**
     * A new store is created per build, so cookies live only as long as the client they were
     * installed on.
     */
    private fun addUnSavedCookieStore(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val cookieStore = CookieStore()
        builder.cookieJar(cookieStore)
        return builder
    }
}
