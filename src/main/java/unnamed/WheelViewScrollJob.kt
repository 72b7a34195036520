/*
 * WheelViewScrollJob launches a WheelViewSnapJob only when scrollBy is positive. If a scroll is in
 * progress, the snap job snaps the list by scrollBy and clears isScrolling. Otherwise, with a
 * non-negative startIndex, it works out a scroll amount and launches a WheelViewScrollAction that
 * scrolls the list by it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class WheelViewScrollJob(private val scrollBy: Int,private val scope: CoroutineScope, private val listState: ListState, private val startIndex: Int, private val itemSize: Int, private val reverse: Boolean, private val isScrolling: MutableState<Boolean>) {
    suspend fun run(){
        if (scrollBy > 0) {
            scope.launch {
                WheelViewSnapJob(scrollBy,startIndex,itemSize,reverse,scope,listState,isScrolling).run()
            }
        }
    }

    class WheelViewSnapJob(private val scrollBy: Int, private val startIndex: Int, private val itemSize: Int, private val reverse: Boolean,
                           private val scope: CoroutineScope, private val listState: ListState, private val isScrolling: MutableState<Boolean>) {
        suspend fun run(){
            if (isScrolling.value) {
                listState.snap(scrollBy)
                isScrolling.value = false
            } else if (startIndex >= 0) {
                // In non-reverse mode the offset is taken from startIndex - 2; in reverse mode it
                // is taken from startIndex, and 2 is subtracted afterwards.
                var keyIndex =
                    if (reverse) WheelIndexCalculator.offsetIndex(
                        startIndex,
                        itemSize
                    ) else WheelIndexCalculator.offsetIndex(startIndex - 2, itemSize)
                // In non-reverse mode the list scrolls by startIndex itself, and keyIndex is not
                // used.
                var scroll = startIndex
                if (reverse) {
                    keyIndex -= 2
                    // Rounds the remaining viewport to a whole number of items and adds keyIndex
                    // back. For example, with a viewport of 500, keyIndex 40 and itemSize 100,
                    // 460/100 = 4.6 rounds to 5, giving a scroll of 540.
                    scroll =
                        itemSize * ((listState.viewportHeight() - keyIndex) / itemSize.toDouble()).roundToInt() + keyIndex
                }
                scope.launch {
                    WheelViewScrollAction(listState,scroll).run()

                }
            }
        }
    }

    class WheelViewScrollAction(private val wheelList: ListState, private val scroll: Int) {
        suspend fun run(){
            wheelList.scrollBy(scroll)

        }
    }

}
