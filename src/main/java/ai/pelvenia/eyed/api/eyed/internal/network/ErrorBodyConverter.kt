package ai.pelvenia.eyed.api.eyed.internal.network

import unnamed.dv2

internal class ErrorBodyConverter {
    companion object {

        @JvmStatic
        fun <T> convert(classOfT: Class<T>,
                        errorBody: String?): T? {
            if (errorBody.isNullOrEmpty()) {
                return null
            }

            // Null, empty or unparseable bodies all yield null; the parse exception is never
            // rethrown.
            return try {
                dv2().b(classOfT, errorBody)
            } catch (exception: Exception) {
                null
            }
        }
    }
}
