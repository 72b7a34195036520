package ai.pelvenia.eyed.api.eyed.data

import android.graphics.PointF
import androidx.annotation.Keep

/**
 * A recognised credit card: number and expiry, each with the polygon where it was read.
 */
@Keep
data class CreditCard(
    val number: Number,
    val validThru: ValidThru
) {

    @Keep
    data class Number(val text: String, val boundingBox: List<PointF>)

    @Keep
    data class ValidThru(val text: String, val boundingBox: List<PointF>)
}
