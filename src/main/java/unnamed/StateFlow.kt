package unnamed

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

/** A value made once, on first use, by its initializer (kotlin.Lazy). */
class StateFlow(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)

// ServiceFactory's lazy parts of a Retrofit service; the number each is given is kept as the code gives it.

/** The Gson converter of the services. */
class ConverterInitializer(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = GsonConverterFactory.create()
}

/** The logging interceptor of the services' client. */
class LoggerInitializer(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = HttpLoggingInterceptor()
}

/** The builder of the services' client. */
class CacheInitializer(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = HttpClient.Builder()
}

/** The service of the app's server (WhaleClassApiHolder). */
class FactoryInitializer(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = WhaleClassApiHolder.k.getService()
}

class EmptyInitializer : () -> Any? {
    override fun invoke(): Any? = null
}

/** The services' OkHttp client. */
class ClientInitializer(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = OkHttpClient()
}
