/*
 * Forwards ccr, compare and icr requests to one PelveniaServiceApi, which is built with a shared
 * client and a plain Gson. Unlike RemoteCcrDataSource, ccr here does no resizing, encryption or
 * session handling. It returns CcrApiResult exactly as the service API produces it.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.remote

import ai.pelvenia.eyed.api.eyed.internal.data.model.CcrApiResult
import ai.pelvenia.eyed.api.eyed.internal.data.model.FaceApiResult
import ai.pelvenia.eyed.api.eyed.internal.data.model.IdCardKrApiResult
import ai.pelvenia.eyed.api.eyed.internal.data.remote.api.PelveniaServiceApi
import ai.pelvenia.eyed.api.eyed.internal.data.remote.client.NetworkClient
import ai.pelvenia.eyed.api.eyed.internal.network.ApiTask

import android.graphics.Bitmap

import com.google.gson.GsonBuilder

import org.json.JSONException

/**
 * Changing these vars after construction has no effect on requests. PelveniaServiceApi and
 * NetworkClient received their values once, when this object was created.
 */
class RemotePelveniaDataSource(var icrUrl: String, var compareUrl: String, var ccrUrl: String,
                            var serviceKey: String, var networkTimeoutMs: Long) {

    /**
     * The constructor timeout is fixed into the client here, and per-call timeouts travel
     * separately through each method's parameter.
     */
    private val networkClient: NetworkClient = NetworkClient(networkTimeoutMs)
    private val gson = GsonBuilder().create()

    private val serviceApi = PelveniaServiceApi(networkClient, gson, icrUrl, compareUrl, ccrUrl, serviceKey)

    @Throws(JSONException::class)
    fun ccr(image: Bitmap, additionalHeader: Map<String, String>?, additionalParameter: Map<String, String>?, networkTimeoutMs: Long?): ApiTask<CcrApiResult> {
        return serviceApi.ccr(image, additionalHeader, additionalParameter, networkTimeoutMs)
    }

    fun compare(image1: Bitmap, image2: Bitmap, additionalHeader: Map<String, String>?, additionalParameter: Map<String, String>?, networkTimeoutMs: Long?): ApiTask<FaceApiResult> {
        return serviceApi.compare(image1, image2, additionalHeader, additionalParameter, networkTimeoutMs)
    }

    /**
     * The public name icr maps to the service API's icrKr, which is why the result type is
     * IdCardKrApiResult.
     */
    @Throws(JSONException::class)
    fun icr(image: Bitmap, additionalHeader: Map<String, String>?, additionalParameter: Map<String, String>?, networkTimeoutMs: Long?): ApiTask<IdCardKrApiResult> {
        return serviceApi.icrKr(image, additionalHeader, additionalParameter, networkTimeoutMs)
    }
}
