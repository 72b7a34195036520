/*
 * Same shape as the plain card result, except that the number text is a DecodedString, the type
 * that DecodedStringTypeAdapter reads by decrypting, while the validity text stays a plain string.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.model

import androidx.annotation.Keep

@Keep
class CcrEncryptApiResult(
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
        val text: DecodedString,
        val boundingBoxes: Array<Array<Array<Int?>>>
    )

    @Keep
    class ValidThru(
        val text: String,
        val boundingBoxes: Array<Array<Array<Int?>>>
    )
}
