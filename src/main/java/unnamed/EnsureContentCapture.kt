package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/** Marks a view whose content-capture importance is still automatic as important for capture. */
internal fun View.ensureContentCapture() {
    if (ViewCompat.getImportantForContentCapture(this) == ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
        ViewCompat.setImportantForContentCapture(this, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
    }
}
