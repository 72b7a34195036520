package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * A back-press callback. Made with the business-card preview fragment, back returns to the capture
 * screen for the page shown (as retake does).
 */
open class BackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    private var preview: BusinessCardPreviewFragment? = null

    constructor(fragment: BusinessCardPreviewFragment) : this(true) {
        preview = fragment
    }

    override fun handleOnBackPressed() {
        preview?.let { PreviewHolder.retake(it) }
    }
}
