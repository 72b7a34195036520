package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.naver.whaleclass.R
import kotlinx.coroutines.flow.distinctUntilChanged

/** Rows a wheel shows: the selected one in the middle and two on each side. */
private const val VISIBLE_ROWS = 5

/** The lazy list behind a wheel, with the calls the snapping code makes. */
class ListState(val state: LazyListState) {
    val layoutInfo: LazyListLayoutInfo get() = state.layoutInfo
    val totalItemCount: Int get() = state.layoutInfo.totalItemsCount

    suspend fun scrollToItem(index: Int) = state.scrollToItem(index)

    suspend fun scrollBy(pixels: Int) {
        state.scrollBy(pixels.toFloat())
    }

    suspend fun snap(pixels: Int) {
        state.animateScrollBy(pixels.toFloat())
    }

    fun viewportHeight(): Int = state.layoutInfo.viewportSize.height
}

/** Index arithmetic of the wheels. */
object WheelIndexCalculator {
    /** [index] wrapped into 0 until [size]. */
    fun offsetIndex(index: Int, size: Int): Int = index.floorIdx(size)

    @JvmStatic
    fun wrapIndex(index: Int, size: Int): Int = index.floorIdx(size)
}

/** The row height of a packed item size (width in the high, height in the low 32 bits). */
fun Long.h(): Int = (this and 0xFFFFFFFFL).toInt()

fun Int.floorIdx(size: Int): Int = Math.floorMod(this, size)

private fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

/**
 * A scrolling wheel of [count] rows. It starts on [startIndex], snaps to the row in the middle
 * when a scroll stops and reports it to [onScrollFinished]; [onSelectedIndexChange] follows the
 * middle row while scrolling. Each change of [updateTrigger] scrolls it to [targetIndex]. An
 * endless wheel repeats its rows.
 */
@Composable
fun WheelPicker(
    modifier: Modifier = Modifier,
    size: DpSize,
    startIndex: Int,
    targetIndex: Int,
    count: Int,
    isEndless: Boolean = false,
    onScrollFinished: (Int) -> Unit,
    onSelectedIndexChange: ((Int) -> Unit)? = null,
    isInvalid: Boolean = false,
    content: @Composable (Int) -> Unit,
    updateTrigger: MutableState<Int>? = null,
) {
    val rowCount = if (isEndless) count * ENDLESS_REPEAT else count + VISIBLE_ROWS - 1
    // The first visible row that puts [index] in the middle.
    val firstRowOf: (Int) -> Int = { index ->
        if (isEndless) count * (ENDLESS_REPEAT / 2) + index - VISIBLE_ROWS / 2 else index
    }
    val lazyState = rememberLazyListState(initialFirstVisibleItemIndex = firstRowOf(startIndex.coerceAtLeast(0)))
    val listState = remember(lazyState) { ListState(lazyState) }
    val scope = rememberCoroutineScope()
    val rowHeightPx = with(LocalDensity.current) { size.height.roundToPx() }
    val indexOfRow: (Int) -> Int = { row ->
        if (isEndless) (row + VISIBLE_ROWS / 2).floorIdx(count) else row
    }

    LaunchedEffect(lazyState.isScrollInProgress, count) {
        // Snaps only once the rows are laid out, so the start row is not taken for row 0.
        while (lazyState.layoutInfo.visibleItemsInfo.isEmpty()) withFrameNanos { }
        WheelScrollSnapSuspend(
            lazyState.isScrollInProgress,
            count,
            listState,
            packSize(0, rowHeightPx),
            isEndless,
            rowCount,
            { index -> if (index in 0 until count) onScrollFinished(index) },
            scope,
        )
    }
    if (onSelectedIndexChange != null) {
        LaunchedEffect(lazyState, count) {
            snapshotFlow {
                val first = lazyState.firstVisibleItemIndex
                val past = lazyState.firstVisibleItemScrollOffset >= rowHeightPx * 3f / 10f
                indexOfRow(if (past) first + 1 else first)
            }.distinctUntilChanged().collect { index ->
                if (index in 0 until count) onSelectedIndexChange(index)
            }
        }
    }
    if (updateTrigger != null) {
        LaunchedEffect(updateTrigger.value, targetIndex) {
            val current = indexOfRow(lazyState.firstVisibleItemIndex)
            if (count > 0 && current != targetIndex) {
                val row = if (isEndless) lazyState.firstVisibleItemIndex + targetIndex - current else firstRowOf(targetIndex)
                lazyState.animateScrollToItem(row)
            }
        }
    }

    Box(modifier = modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
        LazyColumn(
            state = lazyState,
            modifier = Modifier.fillMaxWidth().height(size.height * VISIBLE_ROWS),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            items(rowCount) { row ->
                Box(
                    modifier = Modifier.fillMaxWidth().height(size.height)
                        .alpha(if (isInvalid) 0.4f else 1f),
                    contentAlignment = Alignment.Center,
                ) {
                    val index = if (isEndless) row.floorIdx(count) else row - VISIBLE_ROWS / 2
                    if (index in 0 until count) {
                        content(index)
                    }
                }
            }
        }
    }
}

private const val ENDLESS_REPEAT = 1000

/** A wheel of texts: [onSelectedIndexChange] follows the middle row, [onScrollFinished] gets its text. */
@Composable
fun WheelTextPicker(
    modifier: Modifier,
    startIndex: Int,
    texts: List<String>,
    isInvalid: Boolean,
    onSelectedIndexChange: (Int) -> Unit,
    onScrollFinished: (String) -> Unit,
    targetIndex: Int,
    updateTrigger: MutableState<Int>,
) {
    WheelPicker(
        modifier = modifier,
        size = DpSize(150.dp, 40.dp),
        startIndex = startIndex,
        targetIndex = targetIndex,
        count = texts.size,
        onScrollFinished = { index -> onScrollFinished(texts[index]) },
        onSelectedIndexChange = onSelectedIndexChange,
        isInvalid = isInvalid,
        content = { index -> Text(text = texts[index]) },
        updateTrigger = updateTrigger,
    )
}

/** Fades the rows above and below the middle one into [overlayColor]. */
@Composable
fun WheelPickerOverlay(overlayColor: Color) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            Modifier.fillMaxWidth().height(80.dp)
                .background(Brush.verticalGradient(listOf(overlayColor, overlayColor.copy(alpha = 0f)))),
        )
        Box(Modifier.fillMaxWidth().height(40.dp).background(colorResource(R.color.picker_selection_band)))
        Box(
            Modifier.fillMaxWidth().height(80.dp)
                .background(Brush.verticalGradient(listOf(overlayColor.copy(alpha = 0f), overlayColor))),
        )
    }
}

/** The overlay of the date and time picker. */
@Composable
fun Overlay(overlayColor: Color) {
    WheelPickerOverlay(overlayColor)
}
