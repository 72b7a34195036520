package unnamed

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

/** The OkHttp client a [Builder] describes: its calls go through the builder's interceptors. */
class HttpClient(builder: Builder) : OkHttpClient() {
    class Builder {
        @JvmField
        val interceptors: MutableList<Interceptor> = ArrayList()
    }

    private val client = OkHttpClient.Builder().apply { builder.interceptors.forEach { addInterceptor(it) } }.build()

    override fun newCall(request: Request): Call = client.newCall(request)
}
