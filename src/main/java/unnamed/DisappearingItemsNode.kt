package unnamed

import androidx.compose.ui.Modifier

/** The node that shows the items an [Animator] lets disappear. */
class DisappearingItemsNode : Modifier.Node() {
    lateinit var animator: Animator<*>
}
