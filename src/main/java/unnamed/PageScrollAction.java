/*
 * When invoked, it computes a target item index from count and totalCount and launches a coroutine
 * in scope that scrolls the LazyListState to that item. It does nothing when totalCount is zero or
 * negative. In step mode the index goes through WheelIndexCalculator.wrapIndex and the copy
 * closest to the current position is chosen. Otherwise count minus 2 is used directly and is
 * dropped if it falls outside 0 to totalCount minus 1.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

public final class PageScrollAction implements Function0 {
    public final CoroutineScope $scope;
    public final boolean $step;
    public final LazyListState $this_scroller;
    public final int $totalCount;
    public final int count;

    public PageScrollAction(int totalCount, boolean step, int count, LazyListState scroller, CoroutineScope scope) {
        this.$totalCount = totalCount;
        this.$step = step;
        this.count = count;
        this.$this_scroller = scroller;
        this.$scope = scope;
    }

    @Override
    public final Object invoke() {
        int totalCount = this.$totalCount;
        if (totalCount > 0) {
            boolean step = this.$step;
            int target = this.count;
            int base;
            if (step) {
                // Only the step branch uses this base later; the other branch uses count directly.
                base = WheelIndexCalculator.wrapIndex(target, totalCount);
            } else {
                base = WheelIndexCalculator.wrapIndex(target - 2, totalCount);
            }
            LazyListState scroller = this.$this_scroller;
            if (step) {
                // Example: totalCount 10, wrapIndex gives 4, so base is 2; with the first visible
                // item at 45, (45 - 2) / 10 = 4.3 rounds to 4, giving target 42.
                base -= 2;
                // Pick the repetition of the index closest to the first visible item
                target = MathKt.roundToInt((double) (scroller.getFirstVisibleItemIndex() - base) / totalCount) * totalCount + base;
            } else {
                target -= 2;
            }
            // Without step, a count of 1 gives -1 and a count of totalCount + 2 gives totalCount;
            // neither starts a scroll.
            if (!step && (target < 0 || target >= totalCount)) {
                return Unit.INSTANCE;
            }
            ScrollToItemTask task = new ScrollToItemTask(scroller, target, null);
            CoroutineLauncher.launch(this.$scope, null, null, task, 3);
        }
        return Unit.INSTANCE;
    }
}
