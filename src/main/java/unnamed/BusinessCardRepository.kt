/*
 * Uploads a business card file with its signature to the parse API and wraps the outcome in a
 * Result. Success carries the response body, which may be null. A transport IOException is
 * returned as is. Any other HTTP failure becomes an OCRError.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.belmevik.ocr.business_logic.network.BusinessCardApi
import okhttp3.MultipartBody
import java.io.IOException

class BusinessCardRepository(
        val networkManager: BusinessCardApi
) {

    /**
     * BusinessCard API를 호출하고, 에러 발생 시, [Result.Failure]를 return 합니다.
     */
    suspend fun requestBusinessCard(file: String, signature: MultipartBody.Part): Result<BusinessCardParseResponse?> {
        val response = try {
            networkManager.parse(file, signature)
        } catch (e: IOException) {
            return Result.failure(e)
        }
        return if (response.isSuccessful) {
            Result.success(response.body())
        } else {
            // Reads the error body as OcrErrorResponse JSON; when there is no error body, the
            // fallback below uses the HTTP status code and message instead.
            val errorBody = response.errorBody()?.charStream()?.run {
                JsonConverter().fromJson(this, TypeToken.get(OcrErrorResponse::class.java))
            }
            val error = errorBody ?: OcrErrorResponse(
                    code = response.code(),
                    message = response.message()
            )
            Result.failure(OCRError(code = error.code, errorMessage = error.message))
        }
    }
}
