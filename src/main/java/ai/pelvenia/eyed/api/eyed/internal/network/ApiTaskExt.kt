/*
 * Chains a success into another result, and rebuilds error and failure results under the new type
 * with the same fields.
 */
package ai.pelvenia.eyed.api.eyed.internal.network

internal fun <T, R> ApiTask<T>.map(onSuccess: (ApiTask.Success<T>) -> ApiTask<R>) : ApiTask<R> {
    return when (this) {
        is ApiTask.Success -> onSuccess(this)
        is ApiTask.ErrorBody -> ApiTask.ErrorBody(code, message, errorBody)
        is ApiTask.Fail -> ApiTask.Fail(exception)
    }
}
