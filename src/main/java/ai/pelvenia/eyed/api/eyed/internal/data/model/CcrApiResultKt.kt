/*
 * Converts the first card of a plain response into a CreditCard, turning each text's nested box
 * array into a list of points.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.model

import ai.pelvenia.eyed.api.eyed.data.CreditCard
import android.graphics.PointF

/**
 * Reads only the first polygon: [[[1,2],[3,4]],[[5,6]]] gives points (1,2) and (3,4). A null
 * coordinate throws NullPointerException.
 */
private fun changeBoundingBox(src: Array<Array<Array<Int?>>>?): List<PointF> {
    return mutableListOf<PointF>().apply {
        src?.firstOrNull()?.forEach {
            add(PointF(it[0]!!.toFloat(), it[1]!!.toFloat()))
        }
    }
}

/**
 * Returns null when cards is empty, and later cards are ignored.
 */
fun CcrApiResult.mapToCreditCard(): CreditCard? {
    val card = this.cards.firstOrNull() ?: return null
    val number = CreditCard.Number(card.number.text, changeBoundingBox(card.number.boundingBoxes))
    val thru = CreditCard.ValidThru(card.validThru.text, changeBoundingBox(card.validThru.boundingBoxes))
    return CreditCard(number, thru)
}
