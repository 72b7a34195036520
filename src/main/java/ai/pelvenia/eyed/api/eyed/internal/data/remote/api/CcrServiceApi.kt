/*
 * Uploads an encrypted image as a multipart form to the recognition endpoint under a configured
 * host. It returns an ApiTask that parses the JSON reply into CcrEncryptApiResult. The optional
 * timeout is written to the shared NetworkClient before the request is built. Any exception raised
 * while building the request or starting the task is returned as ApiTask.Fail.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.remote.api

import ai.pelvenia.eyed.api.eyed.internal.data.model.CcrEncryptApiResult
import ai.pelvenia.eyed.api.eyed.internal.data.remote.client.NetworkClient
import ai.pelvenia.eyed.api.eyed.internal.network.ApiTask
import ai.pelvenia.eyed.api.eyed.internal.network.NetworkTask
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody

internal class CcrServiceApi(
    private val networkClient: NetworkClient,
    private val gson: Gson,
    ccrUrl: String,
) {
    private val hostUrl = ccrUrl.trimEnd('/')
    private val contentType = "application/json; charset=UTF-8".toMediaTypeOrNull()

    fun recognition(
        content: ByteArray,
        additionalHeader: Map<String, String>?,
        additionalParameter: Map<String, String>?,
        networkTimeoutMs: Long?
    ): ApiTask<CcrEncryptApiResult> {
        // The timeout stays on the shared client after this call, because nothing restores it.
        networkTimeoutMs?.let {
            networkClient.networkTimeout = it
        }

        // The body is built outside the try, so a failure here is thrown to the caller rather than
        // returned as ApiTask.Fail.
        val requestBody = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)

            // Add Form-data parameters
            additionalParameter?.forEach {
                addFormDataPart(it.key, it.value)
            }

            // Add Form-data image
            addPart(
                MultipartBody.Part.createFormData(
                    "image",
                    "image.enc",
                    RequestBody.create(
                        contentType,
                        content
                    )
                )
            )
        }.build()

        // Add Header
        return try {
            val requestBuilder = Request.Builder().apply {
                url("$hostUrl/v1/recognition")
                header("Content-Type", "multipart/form-data")
                header("Cache-Control", "no-cache")

                // These are applied after the fixed headers, and header() replaces values with the
                // same name, so a caller can override Content-Type or Cache-Control.
                additionalHeader?.forEach {
                    header(it.key, it.value)
                }
                method("POST", requestBody)
            }

            NetworkTask<CcrEncryptApiResult>(networkClient.client).request(requestBuilder.build()) { json ->
                gson.fromJson(json, CcrEncryptApiResult::class.java)
            }
        } catch (e: Exception) {
            ApiTask.Fail(e)
        }
    }
}
