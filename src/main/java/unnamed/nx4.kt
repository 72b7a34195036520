package unnamed

import android.view.View

/** The view-tree walks: [l] gives a view's parent view, or null at the top. */
object nx4 {
    @JvmField
    val l: (View) -> View? = { view -> view.parent as? View }
}
