/*
 * Sends images to three remote recognition endpoints: face comparison, Japanese ID-card reading
 * and passport MRZ reading. Each HTTP exchange is wrapped in an ApiTask whose response text Gson
 * parses into the result type. Every call runs in the same order: optionally rebuild the shared
 * NetworkClient with a new timeout, turn the compressed bitmap into a body, build a POST with the
 * service key header plus caller headers, then hand it to NetworkTask with a parser. Face
 * comparison sends multipart form data, while the two document readers send JSON that carries the
 * image as Base64 text.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.remote.api

import ai.pelvenia.eyed.api.eyed.internal.data.model.FaceApiResult
import ai.pelvenia.eyed.api.eyed.internal.data.model.IdCardJpApiResult
import ai.pelvenia.eyed.api.eyed.internal.data.model.PassportApiResult
import ai.pelvenia.eyed.api.eyed.internal.data.remote.client.NetworkClient
import ai.pelvenia.eyed.api.eyed.internal.network.ApiTask
import ai.pelvenia.eyed.api.eyed.internal.network.NetworkTask
import ai.pelvenia.eyed.api.eyed.internal.util.toCompress

import android.graphics.Bitmap
import android.util.Base64

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

internal class LineServiceApi(
    private val networkClient: NetworkClient, private val gson: Gson, private val icrUrl: String, private val compareUrl: String, private val mrzUrl: String, private val serviceKey: String
) {
    /**
     * An empty icrUrl or compareUrl falls back to the built-in endpoint, whereas mrzUrl has no
     * fallback and is used exactly as passed.
     */
    private val hostIcrUrl = icrUrl.ifEmpty { "https://gateway.example/API_GATEWAY_ID/idcard_ocr/ocr/v2/forms/AUTO_DETECT/recognize" }
    private val hostCompareUrl = compareUrl.ifEmpty { "https://gateway.example/API_GATEWAY_ID/face_v3/face/v3/compare" }
    private val hostMrzUrl = mrzUrl

    fun compare(
        image1: Bitmap,
        image2: Bitmap,
        additionalHeader: Map<String, String>?,
        additionalParameter: Map<String, String>?,
        networkTimeoutMs: Long?
    ): ApiTask<FaceApiResult> {
        // The new timeout is written into the shared client and stays in force for every later
        // request through that client, not just this one; null keeps the current timeout.
        if (networkTimeoutMs != null) {
            networkClient.setNetworkTimeout(networkTimeoutMs)
        }

        // Compression and body building happen outside the try below, so an exception thrown here
        // reaches the caller instead of becoming ApiTask.Fail.
        val requestImage1Body = image1.toCompress().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part1: MultipartBody.Part = MultipartBody.Part.createFormData("image1", "sample1.jpg", requestImage1Body)

        val requestImage2Body: RequestBody = image2.toCompress().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part2: MultipartBody.Part = MultipartBody.Part.createFormData("image2", "sample2.jpg", requestImage2Body)

        val multipartBody = MultipartBody.Builder().apply {
            addPart(part1)
            addPart(part2)

            // Caller parameters are added after this fixed field, and a caller key named
            // "attributes" adds a second part rather than replacing this one.
            addFormDataPart("attributes", "eulerAngle,mask")

            additionalParameter?.forEach {
                addFormDataPart(it.key, it.value)
            }
            // If the media type fails to parse, return@apply skips setType and the builder keeps
            // its default multipart type.
            setType("multipart/form-data".toMediaTypeOrNull() ?: return@apply)
        }.build()

        // Exceptions while building the request, such as url() rejecting a malformed address, are
        // returned as ApiTask.Fail instead of being thrown.
        return try {
            val req = Request.Builder().apply {
                url(hostCompareUrl)
                addHeader("Content-Type", "application/json;charset=utf-8")
                addHeader("x-linebrain-apigw-api-key", serviceKey)
                // addHeader appends, so a caller header with a name already set, for example the
                // key header, is sent twice rather than overriding it.
                additionalHeader?.forEach {
                    addHeader(it.key, it.value)
                }
                post(multipartBody)
            }.build()
            // NetworkTask gets the client read only now, so a timeout set at the top of this call
            // is already in the client used.
            NetworkTask<FaceApiResult>(networkClient.client).request(req) { str ->
                gson.fromJson(str, FaceApiResult::class.java)
            }
        } catch (ex: Exception) {
            ApiTask.Fail(ex)
        }
    }

    fun icrJp(
        bitmap: Bitmap,
        additionalHeader: Map<String, String>?,
        additionalParameter: Map<String, String>?,
        networkTimeoutMs: Long?
    ): ApiTask<IdCardJpApiResult> {
        if (networkTimeoutMs != null) {
            networkClient.setNetworkTimeout(networkTimeoutMs)
        }

        // Base64.DEFAULT wraps the output with newline characters, and the wrapped text goes into
        // the JSON string unchanged.
        val base64str = Base64.encode(bitmap.toCompress(), Base64.DEFAULT).toString(Charsets.UTF_8)
        val jsonObj = JSONObject().apply {
            put("imageContent", base64str)
            put("formID", "AUTO_DETECT")
            // JSONObject.put replaces an existing key, and caller entries are put after the
            // defaults, so a caller can override "formID" here or "save" in mrz.
            additionalParameter?.forEach {
                put(it.key, it.value)
            }
        }
        val jsonRequestBody: RequestBody = jsonObj.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())

        return try {
            val req = Request.Builder().apply {
                url(hostIcrUrl)
                addHeader("Content-Type", "application/json;charset=utf-8")
                addHeader("x-linebrain-apigw-api-key", serviceKey)
                additionalHeader?.forEach {
                    addHeader(it.key, it.value)
                }
                post(jsonRequestBody)
            }.build()
            NetworkTask<IdCardJpApiResult>(networkClient.client).request(req) { str ->
                gson.fromJson(str, IdCardJpApiResult::class.java)
            }
        } catch (ex: Exception) {
            ApiTask.Fail(ex)
        }
    }

    fun mrz(
        bitmap: Bitmap,
        additionalHeader: Map<String, String>?,
        additionalParameter: Map<String, String>?,
        networkTimeoutMs: Long?
    ): ApiTask<PassportApiResult> {
        if (networkTimeoutMs != null) {
            networkClient.setNetworkTimeout(networkTimeoutMs)
        }

        // Uses the same encoding and request shape as icrJp; only the fixed "save" field and the
        // endpoint differ.
        val base64str: String = Base64.encode(bitmap.toCompress(), Base64.DEFAULT).toString(Charsets.UTF_8)
        val jsonObj = JSONObject().apply {
            put("imageContent", base64str)
            put("save", "false")
            additionalParameter?.forEach {
                put(it.key, it.value)
            }
        }
        val jsonRequestBody: RequestBody = jsonObj.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())

        return try {
            val req = Request.Builder().apply {
                url(hostMrzUrl)
                addHeader("Content-Type", "application/json;charset=utf-8")
                addHeader("x-linebrain-apigw-api-key", serviceKey)
                additionalHeader?.forEach {
                    addHeader(it.key, it.value)
                }
                post(jsonRequestBody)
            }.build()
            NetworkTask<PassportApiResult>(networkClient.client).request(req) { str ->
                gson.fromJson(str, PassportApiResult::class.java)
            }
        } catch (ex: Exception) {
            ApiTask.Fail(ex)
        }
    }
}
