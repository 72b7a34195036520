package unnamed

import com.belmevik.workslogin.config.Configuration
import okhttp3.OkHttpClient

/**
 * Builds the HTTP client of the login module's Retrofit services: the configured User-Agent and,
 * when given, the session cookies go on every request.
 */
class ConfigurationHolder(private val configuration: Configuration) {
    fun createClient(cookies: String?): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder().apply {
                if (configuration.userAgent.isNotEmpty()) header("User-Agent", configuration.userAgent)
                if (cookies != null) header("Cookie", cookies)
            }.build()
            chain.proceed(request)
        }
        .build()
}
