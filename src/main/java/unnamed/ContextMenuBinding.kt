package unnamed

import android.widget.FrameLayout
import com.belmevik.core.ui.widget.view.LinearLayoutBackground

/** Binding of layout fragment_context_menu_base_layout: the rounded root and the frame the menu goes in. */
class ContextMenuBinding(val root: LinearLayoutBackground, val contents: FrameLayout) {
    /** The same frame, under the name the subclasses use. */
    val container: FrameLayout get() = contents
}
