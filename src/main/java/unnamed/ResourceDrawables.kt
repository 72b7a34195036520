/*
 * Looks up drawables by resource id through AppCompatResources; a lookup can yield null.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** The app's drawables by resource id. */
object ResourceDrawables {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}
