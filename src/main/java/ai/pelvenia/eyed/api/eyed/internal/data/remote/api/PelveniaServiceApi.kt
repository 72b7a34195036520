/*
 * Sends images to three hosted services: card recognition, face comparison and Korean ID card
 * recognition. Each request carries serviceKey in the X-Pelvenia-AI-Service-ID header. ccr and
 * icrKr compress the bitmap and Base64-encode it into a JSON body, while compare uploads two
 * compressed bitmaps as multipart parts. Every method first writes the optional timeout into the
 * shared NetworkClient, where it stays for later calls. Each then returns an ApiTask whose parser
 * maps the JSON reply with Gson, and exceptions from request building become ApiTask.Fail.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.remote.api

import ai.pelvenia.eyed.api.eyed.internal.data.model.CcrApiResult
import ai.pelvenia.eyed.api.eyed.internal.data.model.FaceApiResult
import ai.pelvenia.eyed.api.eyed.internal.data.model.IdCardKrApiResult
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
import org.json.JSONObject

internal class PelveniaServiceApi(
    private val networkClient: NetworkClient,
    private val gson: Gson,
    private val icrUrl: String,
    private val compareUrl: String,
    private val ccrUrl: String,
    private val serviceKey: String
) {
    /**
     * ifEmpty swaps in a default only for a zero-length string, so a string of spaces is kept.
     * Each URL is used as the full endpoint, and no path is appended.
     */
    private val ocrHostUrl = icrUrl.ifEmpty { "https://ocr.service.example/v2/idcard" }
    private val compareHostUrl = compareUrl.ifEmpty { "https://face.service.example/v2/compare" }
    private val ccrHostUrl = ccrUrl.ifEmpty { "https://ocr.service.example/v1/ccr" }

    fun ccr(
        image: Bitmap,
        additionalHeader: Map<String, String>?,
        additionalParameter: Map<String, String>?,
        networkTimeoutMs: Long?
    ): ApiTask<CcrApiResult> {
        networkTimeoutMs?.let {
            networkClient.networkTimeout = it
        }

        // Compression and Base64 encoding run before the try, so their exceptions propagate to the
        // caller.
        val encodedImage = String(Base64.encode(image.toCompress(), Base64.DEFAULT))
        val requestJson = JSONObject().apply {
            put("imageContent", encodedImage)
            // JSONObject.put replaces an existing key, so an extra parameter named imageContent
            // overwrites the image.
            additionalParameter?.forEach {
                put(it.key, it.value)
            }
        }

        val requestBody = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), requestJson.toString())

        return try {
            val requestBuilder = Request.Builder().apply {
                url(ccrHostUrl)
                header("Content-Type", "application/json;charset=utf-8")
                header("X-Pelvenia-AI-Service-ID", serviceKey)

                // header() replaces values with the same name, so caller headers can override
                // Content-Type or the service ID.
                additionalHeader?.forEach {
                    header(it.key, it.value)
                }
                method("POST", requestBody)
            }

            NetworkTask<CcrApiResult>(networkClient.client).request(requestBuilder.build()) { json ->
                gson.fromJson(json, CcrApiResult::class.java)
            }
        } catch (e: Exception) {
            ApiTask.Fail(e)
        }
    }

    fun compare(
        image1: Bitmap,
        image2: Bitmap,
        additionalHeader: Map<String, String>?,
        additionalParameter: Map<String, String>?,
        networkTimeoutMs: Long?
    ): ApiTask<FaceApiResult> {
        networkTimeoutMs?.let {
            networkClient.networkTimeout = it
        }

        // Parts are written in insertion order: image1, image2, caller parameters, then
        // attributes. addFormDataPart appends, so a caller parameter named attributes is sent
        // alongside the fixed one rather than replacing it.
        val requestBody = MultipartBody.Builder().apply {
            val file1 = image1.toCompress()
            addPart(
                MultipartBody.Part.createFormData(
                    "image1",
                    "sample1.jpg",
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file1)
                )
            )

            val file2 = image2.toCompress()
            addPart(
                MultipartBody.Part.createFormData(
                    "image2",
                    "sample2.jpg",
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file2)
                )
            )

            // Add Form-data parameters
            additionalParameter?.forEach {
                addFormDataPart(it.key, it.value)
            }

            addFormDataPart(
                "attributes",
                "eulerAngle,mask"
            )

            "multipart/form-data".toMediaTypeOrNull()?.let {
                setType(it)
            }
        }.build()

        // Add Header
        return try {
            val requestBuilder = Request.Builder().apply {
                url(compareHostUrl)
                header("Content-Type", "application/json;charset=utf-8")
                header("X-Pelvenia-AI-Service-ID", serviceKey)

                additionalHeader?.forEach {
                    header(it.key, it.value)
                }
                method("POST", requestBody)
            }

            NetworkTask<FaceApiResult>(networkClient.client).request(requestBuilder.build()) { json ->
                gson.fromJson(json, FaceApiResult::class.java)
            }
        } catch (e: Exception) {
            ApiTask.Fail(e)
        }
    }

    fun icrKr(
        bitmap: Bitmap,
        additionalHeader: Map<String, String>?,
        additionalParameter: Map<String, String>?,
        networkTimeoutMs: Long?
    ): ApiTask<IdCardKrApiResult> {
        networkTimeoutMs?.let {
            networkClient.networkTimeout = it
        }

        // This follows the same encoding path as ccr: compressed bytes, Base64 with line breaks,
        // stored as imageContent.
        val encodedImage = String(Base64.encode(bitmap.toCompress(), Base64.DEFAULT))
        val requestJson = JSONObject().apply {
            put("imageContent", encodedImage)
            put("attributes", "estimatedLanguage")
            put("language", "ko")
            // These are put after the fixed fields, so a caller value replaces them; for example,
            // language "en" replaces "ko".
            additionalParameter?.forEach {
                put(it.key, it.value)
            }
        }

        val requestBody = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), requestJson.toString())

        return try {
            val requestBuilder = Request.Builder().apply {
                url(ocrHostUrl)
                header("Content-Type", "application/json;charset=utf-8")
                header("X-Pelvenia-AI-Service-ID", serviceKey)

                additionalHeader?.forEach {
                    header(it.key, it.value)
                }
                method("POST", requestBody)
            }

            NetworkTask<IdCardKrApiResult>(networkClient.client).request(requestBuilder.build()) { json ->
                gson.fromJson(json, IdCardKrApiResult::class.java)
            }
        } catch (e: Exception) {
            ApiTask.Fail(e)
        }
    }
}
