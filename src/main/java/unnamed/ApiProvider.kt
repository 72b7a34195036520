package unnamed

import com.belmevik.workslogin.config.AliceAlias
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.config.url.AliceServerUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit of one Alice alias: base URL `{AliceServerUrl(alias)}/`, the converter's Gson
 * and the client of [ConfigurationHolder] with [cookies].
 */
class ApiProvider(
    private val converter: JsonConverter,
    private val configuration: Configuration,
    private val clientHolder: ConfigurationHolder,
) {
    var cookies: String? = null

    fun getRetrofit(alias: AliceAlias): Retrofit = Retrofit.Builder()
        .baseUrl(AliceServerUrl(configuration, alias).getUrl() + "/")
        .client(clientHolder.createClient(cookies))
        .addConverterFactory(GsonConverterFactory.create(converter.gson))
        .build()

    fun build(alias: AliceAlias): Retrofit = getRetrofit(alias)
}
