package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

/** How profile photos are shown: cropped to a circle. */
object ProfileImage {
    val logger = Logger("ProfileImage")

    fun applyStyle(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> = request.circleCrop()
}
