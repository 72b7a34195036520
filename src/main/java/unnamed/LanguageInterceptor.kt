package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the app's language with every call (Accept-Language, ServiceFactory.getLocaleHeader). */
class LanguageInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept-Language", ServiceFactory.getLocaleHeader()).build())
}
