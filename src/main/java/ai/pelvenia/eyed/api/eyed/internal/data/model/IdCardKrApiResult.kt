package ai.pelvenia.eyed.api.eyed.internal.data.model

import androidx.annotation.Keep

/**
 * Korean ID card fields (name, personalNum, issueDate, address...) by name, each with its text and
 * polygons, like CcrApiResult.
 */
@Keep
class IdCardKrApiResult(
    val idType: String,
    val estimatedLanguage: String?,
    val fields: Map<String, Field>
) {

    @Keep
    class Field(
        val text: String,
        val boundingBoxes: Array<Array<Array<Int?>>>
    )
}
