/*
 * A suspend block, handed a coroutine scope, that moves the lazy list to one item.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Scrolls [state] to the item at [index]. */
class ScrollToItemTask(
    private val state: LazyListState,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // scrollToItem jumps without animation and suspends until the new position is applied.
        state.scrollToItem(index)
    }
}
