package unnamed

import androidx.lifecycle.ViewModel

/** The state of a page's web view fragment that its chrome client updates: the loading progress (0 to 100). */
open class WhaleClassFragmentBehavior : ViewModel() {
    @JvmField
    val progress = LiveValue<Int>()
}
