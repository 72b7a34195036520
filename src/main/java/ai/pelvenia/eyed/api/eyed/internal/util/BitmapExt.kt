/*
 * Scales bitmaps to fit a square bound and encodes them to byte arrays.
 */
package ai.pelvenia.eyed.api.eyed.internal.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

internal fun Bitmap.resizeFit(destSize: Int): Bitmap {
    val newWidth: Int
    val newHeight: Int
    // The longer side becomes destSize and the other side keeps the ratio, so 4000x3000 with
    // destSize 1000 gives 1000x750, and smaller images are enlarged.
    if (width > height) {
        newWidth = destSize
        newHeight = ((height * destSize).toFloat() / width).toInt()
    } else {
        newWidth = ((width * destSize).toFloat() / height).toInt()
        newHeight = destSize
    }
    // When the size already matches, no scaling is done and the same instance is returned.
    if (newWidth == width && newHeight == height) return this

    return Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
}

internal fun Bitmap.toCompress(format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
                               quality: Int = 100): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(format, quality, stream)
    return stream.toByteArray()
}
