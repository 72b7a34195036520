package ai.pelvenia.eyed.api.eyed.internal.network

import unnamed.a46
import unnamed.ed5
import unnamed.t96
import unnamed.ub6

internal class NetworkTask(private val client: ed5) {

    private fun <T> parseError(response: ub6): ApiTask<T> {
        return ApiTask.ErrorBody(
                response.n,
                response.m!!,
                response.q?.string() ?: "")
    }

    fun <T> request(request: t96, converter: (body: String) -> T): ApiTask<T> {
        return try {
            val response = a46(client, request).execute()
            // When z is false, the error path is taken.
            if (response.z.not()) return parseError(response)
            // A null body becomes Fail; converter exceptions are caught below as Fail too.
            response.q?.string()?.let { ApiTask.Success(converter(it)) } ?: ApiTask.Fail(IllegalStateException("Empty Body"))
        } catch (exception: Exception) {
            ApiTask.Fail(exception)
        }
    }
}
