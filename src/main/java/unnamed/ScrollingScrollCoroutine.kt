package unnamed

import androidx.compose.foundation.gestures.ScrollScope

// Records the running scroll scope on the logic, then runs the block in its nested scroll scope.
private suspend fun ScrollScope.scrollingScrollCoroutine(scrollLogic: ScrollingLogic, block: suspend NestedScrollScope.() -> Unit) {
    // This is set before the block runs, so anything reading outerStateScope during the block sees
    // this scope.
    scrollLogic.outerStateScope = this
    block.invoke(scrollLogic.nestedScrollScope)
}
