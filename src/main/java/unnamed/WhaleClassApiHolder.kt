package unnamed

import androidx.core.content.ContextCompat
import com.naver.whaleclass.R
import com.naver.whaleclass.api.WhaleClassService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the app's Retrofit service (WhaleClassService) for the app API, the GSaaS token server and
 * the user endpoints. The server is the setting `whaleclass.server` (a system property) or else
 * the string resource server_url; the web cookies the calls carry belong to the same address.
 */
class WhaleClassApiHolder {
    private val client = OkHttpClient()

    private var service: Pair<String, WhaleClassService>? = null

    /** The service for the server the setting names now; built again when the setting changes. */
    private val retrofitService: WhaleClassService
        @Synchronized get() {
            val url = baseUrl()
            service?.let { if (it.first == url) return it.second }
            return Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                // Callbacks run on the main thread, as on an Android device.
                .callbackExecutor(ContextCompat.getMainExecutor(AppContextHolder.getContext()))
                .build()
                .create(WhaleClassService::class.java)
                .also { service = url to it }
        }

    fun gsaas(): WhaleClassService = retrofitService

    fun whale(): WhaleClassService = retrofitService

    fun mainService(): WhaleClassService = retrofitService

    fun profile(): WhaleClassService = retrofitService

    fun loginService(): WhaleClassService = retrofitService

    fun service(): WhaleClassService = retrofitService

    fun getService(): WhaleClassService = retrofitService

    /** Cancels every call queued or running on this holder's client. */
    fun cancelAll() {
        client.dispatcher.cancelAll()
    }

    companion object {
        @JvmField
        val k = WhaleClassApiHolder()

        /** The server the app talks to, ending with '/'. */
        @JvmStatic
        fun baseUrl(): String =
            System.getProperty("whaleclass.server") ?: AppContextHolder.getContext().getString(R.string.server_url)

        @JvmStatic
        fun getWhaleClassService(): WhaleClassService = k.getService()

        @JvmStatic
        fun getGsaasService(): WhaleClassService = k.gsaas()
    }
}

/** The API holder under the names BaseModel and DeviceTokenLogoutService use. */
typealias WhiteApi = WhaleClassApiHolder

typealias ApiClient = WhaleClassApiHolder
