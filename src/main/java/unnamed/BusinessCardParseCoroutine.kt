/*
 * Sends the image at the current side's stored path to the repository with the stage token, then
 * routes the result into one of two flows.
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

// Uploads the selected image and publishes the parsed result or the failure.
internal suspend fun BusinessCardViewModel.BusinessCardParseCoroutine() {
    val token = stage.token
    val file = File(sideLabels[side].toString())
    val fileName = file.name

    // The form field is named "image" and keeps the file's own name.
    val photo: MultipartBody.Part = file.asRequestBody("multipart/form-data".toMediaTypeOrNull()).run {
        MultipartBody.Part.createFormData("image", fileName, this)
    }
    repository.requestBusinessCard(token, photo)
        .onSuccess { frontImageFlow.value = it }
        .onFailure { backImageFlow.value = it }
}
