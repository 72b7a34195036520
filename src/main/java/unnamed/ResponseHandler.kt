package unnamed

import com.google.gson.Gson
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs a Retrofit call that returns Response<T>: the body on success; otherwise the error body
 * read as T (the auth server puts its code and message there), or HttpException when it has none.
 */
class ResponseHandler<T>(private val type: Class<T>) {
    suspend fun execute(call: suspend () -> Response<T>): T {
        val response = call()
        if (response.isSuccessful) {
            response.body()?.let { return it }
        }
        val errorBody = response.errorBody()?.string()
        if (!errorBody.isNullOrEmpty()) {
            runCatching { Gson().fromJson(errorBody, type) }.getOrNull()?.let { return it }
        }
        throw HttpException(response)
    }
}
