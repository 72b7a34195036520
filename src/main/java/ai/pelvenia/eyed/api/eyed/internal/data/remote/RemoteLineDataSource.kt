/*
 * Forwards compare, icrJp and mrz requests to one LineServiceApi without changing the arguments or
 * the results. The client and service API are built once from the constructor values, so later
 * assignments to serviceKey or networkTimeoutMs do not reach any request. A per-call timeout can
 * only be given through each method's nullable networkTimeoutMs parameter.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.remote

import ai.pelvenia.eyed.api.eyed.internal.data.model.FaceApiResult
import ai.pelvenia.eyed.api.eyed.internal.data.model.IdCardJpApiResult
import ai.pelvenia.eyed.api.eyed.internal.data.model.PassportApiResult
import ai.pelvenia.eyed.api.eyed.internal.data.remote.api.LineServiceApi
import ai.pelvenia.eyed.api.eyed.internal.data.remote.client.NetworkClient
import ai.pelvenia.eyed.api.eyed.internal.network.ApiTask

import android.graphics.Bitmap

import com.google.gson.GsonBuilder

import org.json.JSONException

class RemoteLineDataSource(val icrUrl: String, val compareUrl: String, val mrzUrl: String,
                           var serviceKey: String, var networkTimeoutMs: Long) {
    private val networkClient: NetworkClient = NetworkClient(networkTimeoutMs)
    private val gson = GsonBuilder().create()

    private val serviceApi = LineServiceApi(networkClient, gson, icrUrl, compareUrl, mrzUrl, serviceKey)

    /**
     * Both bitmaps are handed over as given; nothing is resized or compressed at this level.
     */
    fun compare(image1: Bitmap, image2: Bitmap, additionalHeader: Map<String, String>?, additionalParameter: Map<String, String>?, networkTimeoutMs: Long?): ApiTask<FaceApiResult> {
        return serviceApi.compare(image1, image2, additionalHeader, additionalParameter, networkTimeoutMs)
    }

    @Throws(JSONException::class)
    fun icrJp(image: Bitmap, additionalHeader: Map<String, String>?, additionalParameter: Map<String, String>?, networkTimeoutMs: Long?): ApiTask<IdCardJpApiResult> {
        return serviceApi.icrJp(image, additionalHeader, additionalParameter, networkTimeoutMs)
    }

    @Throws(JSONException::class)
    fun mrz(image: Bitmap, additionalHeader: Map<String, String>?, additionalParameter: Map<String, String>?, networkTimeoutMs: Long?): ApiTask<PassportApiResult> {
        return serviceApi.mrz(image, additionalHeader, additionalParameter, networkTimeoutMs)
    }
}
