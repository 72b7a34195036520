package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/** Scroll logic that remembers the scroll scope it runs in and offers its nested scroll scope. */
interface ScrollingLogic {
    var outerStateScope: ScrollScope
    val nestedScrollScope: NestedScrollScope
}
