/*
 * Gson model for a card recognition result; each SerializedName fixes the JSON key, so renaming a
 * property does not change parsing. Fields maps names to items whose box and confidence may be
 * absent, and the map itself may be null.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IdCardJpApiResult(
    @SerializedName(value = "status") val status: String,
    @SerializedName(value = "formID") val formID: String,
    @SerializedName(value = "fields") val fields: Map<String, ItemObject>?,
    @SerializedName(value = "boundingBox") val boundingBox: List<List<Double>>,
    @SerializedName(value = "angle") val angle: Float,
) {
    @Keep
    data class ItemObject(
        @SerializedName(value = "value") val value: String,
        @SerializedName(value = "boundingBox") val boundingBox: List<List<Double>>?,
        @SerializedName(value = "confidence") val confidence: Float?,
    )
}
