/*
 * Parses a raw error body into a given class with Gson, and turns null or empty input or any parse
 * exception into null.
 */
package ai.pelvenia.eyed.api.eyed.internal.network

import com.google.gson.Gson

@PublishedApi
internal class ErrorBodyConverter {
    companion object {

        @JvmStatic
        fun <T> convert(classOfT: Class<T>,
                        errorBody: String?): T? {
            if (errorBody.isNullOrEmpty()) {
                return null
            }

            return try {
                Gson().fromJson(errorBody, classOfT)
            } catch (exception: Exception) {
                null
            }
        }
    }
}
