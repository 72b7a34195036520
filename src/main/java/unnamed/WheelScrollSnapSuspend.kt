/*
 * When the wheel is at rest and has items, picks the item to settle on, reports its index through
 * onIndexChange, and, if the list is not empty, launches a coroutine that scrolls to that item.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun WheelScrollSnapSuspend(
    isScrollInProgress: Boolean,
    animItemCount: Int,
    listState: ListState,
    middleItemIdx: Long,
    isInfinite: Boolean,
    animItemCountWithoutMinMax: Int,
    onIndexChange: (Int) -> Unit,
    scope: CoroutineScope
) {
    if (!isScrollInProgress && animItemCount > 0) {
        // E.g. with a height of 100, an offset of -30 advances to the next item, -29 does not, and
        // 0 never does.
        val wheelItemHeight = middleItemIdx.h()
        // Snap to the next item once the first visible one is scrolled up by 30% of its height
        val firstVisibleIdx = listState.layoutInfo.visibleItemsInfo.firstOrNull()
            ?.let { it.index + (if (it.offset != 0 && it.offset <= -wheelItemHeight * 3f / 10f) 1 else 0) } ?: 0
        onIndexChange(
            if (isInfinite) (firstVisibleIdx + 2).floorIdx(animItemCount)
            else (firstVisibleIdx + 2).floorIdx(animItemCountWithoutMinMax) - 2
        )
        if (listState.totalItemCount != 0) {
            scope.launch {
                listState.scrollToItem(firstVisibleIdx)
            }
        }
    }
}
