/*
 * Response model of cards, where each card has number and validity text and a three-level array of
 * nullable integers that the mapper turns into points.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.model

import androidx.annotation.Keep

@Keep
class CcrApiResult(
    val cards: Array<Card>
) {

    @Keep
    class Card(
        val success: Boolean,
        val number: Number,
        val validThru: ValidThru
    )

    @Keep
    class Number(
        val text: String,
        val boundingBoxes: Array<Array<Array<Int?>>>
    )

    @Keep
    class ValidThru(
        val text: String,
        val boundingBoxes: Array<Array<Array<Int?>>>
    )
}
