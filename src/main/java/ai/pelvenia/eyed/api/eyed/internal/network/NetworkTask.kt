/*
 * Runs an OkHttp request synchronously on the calling thread and wraps the outcome as an ApiTask.
 */
package ai.pelvenia.eyed.api.eyed.internal.network

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class NetworkTask<T>(private val client: OkHttpClient) {

    /**
     * A missing error body becomes an empty string, so ErrorBody holds a non-null string.
     */
    private fun parseError(response: Response): ApiTask<T> {
        return ApiTask.ErrorBody(
                response.code,
                response.message,
                response.body?.string() ?: "")
    }

    fun request(request: Request, converter: (body: String) -> T): ApiTask<T> {
        return try {
            val response = client.newCall(request).execute()
            // When isSuccessful is false, the error path is taken.
            if (response.isSuccessful.not()) return parseError(response)
            // A null body becomes Fail, and an exception thrown by converter is caught below and
            // also becomes Fail.
            response.body?.string()?.let { ApiTask.Success(converter(it)) } ?: ApiTask.Fail(IllegalStateException("Empty Body"))
        } catch (exception: Exception) {
            ApiTask.Fail(exception)
        }
    }
}
