/*
 * Bridges a Compose CalendarHeaderNavigationBar into the classic View hierarchy so view code can
 * drive it through setters. Each setter writes a Compose state holder that Content reads, so a
 * change recomposes the bar with the new text, size, weight, arrow visibility or enabled flags.
 * The three click lambdas are plain fields, not state. Content therefore hands the bar a newly set
 * listener only when it next recomposes, and setting them before the first composition avoids that
 * gap.
 */
package com.belmevik.core.ui.common.picker.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import unnamed.CalendarHeaderNavigationBar

internal class CalendarHeaderNavigationBarView(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs, DEFAULT_STYLE) {
    private val dateText = mutableStateOf("")
    @JvmField val previousEnabled = mutableStateOf(true)
    @JvmField val nextEnabled = mutableStateOf(true)
    @JvmField val todayHighlighted = mutableStateOf(false)
    private val arrowsVisible = mutableStateOf(true)
    private val dateTextSize = mutableIntStateOf(17)
    /**
     * Held as the numeric weight (400 for FontWeight.Normal) so it fits an int state; Content
     * turns it back into a FontWeight.
     */
    private val dateTextFontWeight = mutableIntStateOf(FontWeight.Normal.weight)
    private val isDialogMode = mutableStateOf(true)
    private var onPreviousClickListener: () -> Unit = {}
    private var onDateClickListener: () -> Unit = {}
    private var onNextClickListener: () -> Unit = {}

    @Composable
    override fun Content() {
        // Called from inside Content, so the strategy is set again on every composition; the
        // composition is disposed as soon as the view leaves its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        CalendarHeaderNavigationBar(
            dateText = dateText.value,
            previousEnabled = previousEnabled.value,
            nextEnabled = nextEnabled.value,
            todayHighlighted = todayHighlighted.value,
            arrowsVisible = arrowsVisible.value,
            dateTextSize = dateTextSize.intValue,
            dateTextFontWeight = FontWeight(dateTextFontWeight.intValue),
            onPreviousClick = onPreviousClickListener,
            onNextClick = onNextClickListener,
            onDateClick = onDateClickListener
        )
    }

    /**
     * Returning false means no composition is built when the view attaches; it is created later,
     * when the view is first measured.
     */
    public override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = false

    fun setArrowsVisibility(isVisible: Boolean) {
        arrowsVisible.value = isVisible
    }

    fun setDateText(dateText: String) {
        this.dateText.value = dateText
    }

    fun setDateTextFontWeight(fontWeight: Int) {
        dateTextFontWeight.intValue = fontWeight
    }

    fun setDateTextSize(size: Int) {
        dateTextSize.intValue = size
    }

    fun setIsDialogMode(isDialogMode: Boolean) {
        this.isDialogMode.value = isDialogMode
    }

    fun setOnDateClickListener(onDateClickListener: () -> Unit) {
        this.onDateClickListener = onDateClickListener
    }

    fun setOnNextClickListener(onNextClickListener: () -> Unit) {
        this.onNextClickListener = onNextClickListener
    }

    fun setOnPreviousClickListener(onPreviousClickListener: () -> Unit) {
        this.onPreviousClickListener = onPreviousClickListener
    }

    companion object {
        const val DEFAULT_STYLE = 0

        /** Read by the header's no-op action, which discards it. */
        const val STABLE = 0
    }
}
