/*
 * Models a call result as a success carrying a body, an HTTP error carrying code, message and raw
 * error text, or a thrown exception.
 */
package ai.pelvenia.eyed.api.eyed.internal.network

sealed class ApiTask<out T> {
    class Success<out T>(val body: T) : ApiTask<T>()
    class ErrorBody<out T>(val code: Int, val message: String, val errorBody: String) : ApiTask<T>() {
        inline fun <reified E: Any> toErrorEntity(): E? {
            return ErrorBodyConverter.convert(E::class.java, errorBody)
        }
    }
    class Fail<out T>(val exception: Exception) : ApiTask<T>()

    fun isSuccess() = this is Success
    fun isFailure() = !isSuccess()

    /**
     * Returns null for both ErrorBody and Fail.
     */
    fun getOrNull() = if (isFailure()) null
    else (this as Success).body
}
