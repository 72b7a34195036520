package com.belmevik.core.ui.common.picker.calendar

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.naver.whaleclass.R
import com.belmevik.core.ui.common.picker.datetime.compose.datepicker.DatePickerComposeView
import com.belmevik.core.ui.widget.view.TextViewButton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import unnamed.CalendarDay
import unnamed.CalendarHeaderViewHolder
import unnamed.CalendarHeaderViewProvider
import unnamed.CalendarPickerBottomClickListener
import unnamed.CommonDatePickerViewBinding
import unnamed.DatePickerButtonLayoutBinding
import unnamed.DatePickerController
import unnamed.PickerDisplayMode
import unnamed.SavedState
import unnamed.Styleables

/**
 * Acts as its own scrollable-child provider, so touches on the time picker are left to it rather
 * than to the surrounding scroll view.
 */
internal class PagingDayPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), CalendarTouchableScrollView.ScrollableChildViewsProvider {

    private lateinit var viewPager: ViewPager2
    private lateinit var binding: CommonDatePickerViewBinding
    private val currentDate: CalendarDay = CalendarDay()
    private val selectedDay: CalendarDay = CalendarDay()

    private var displayedMonth = 0
    private var displayedYear = 0

    val pagerPosition: Int
        get() = viewPager.currentItem

    private var titleAppearance = FontWeight.Normal.weight
    private var backgroundColor: Int = context.getColor(R.color.background)

    private var headerViewProvider: CalendarHeaderViewProvider = CalendarHeaderViewHolder(context)

    val selectedDates: List<CalendarDay>
        get() = emptyList()

    val timePickerView: DatePickerComposeView
        get() = binding.timePickerView

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, Styleables.PagingDayPickerView, 0, 0
        )

        // Attribute index 0 is the background color and index 1 is the title weight, in the
        // styleable's order. Each one falls back to the current value when it is not set.
        backgroundColor = typedArray.getColor(0, backgroundColor)
        titleAppearance = typedArray.getInt(1, titleAppearance)

        orientation = VERTICAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Inflated without attaching and then added explicitly, so bindContentView searches
        // exactly this view.
        val layoutView = LayoutInflater.from(context)
            .inflate(R.layout.common_date_picker_view, this, false)

        addView(layoutView)
        binding = bindContentView(layoutView)

        inflate(context, R.layout.common_date_picker_view, this)
        viewPager = binding.viewPager
        viewPager.apply {
            registerOnPageChangeCallback(PageListener())
        }

        binding.calendarHeader.root.visibility = GONE
        // Starts in calendar mode, with the time picker hidden and the header button and arrows
        // shown.
        setTimePickerHidden(true)

        binding.timePickerView.setPickerDisplayMode(PickerDisplayMode.IN_CALENDAR)
        binding.timePickerView.setBackGroundInlineColor(backgroundColor)

        binding.calendarHeader.button.setOnClickListener { }
        binding.calendarHeader.confirmButton.setOnClickListener {
            refreshArrows()
        }

        binding.scrollableContent.setScrollableChildViewsProvider(this)

        // Deferred to the message queue so the pager and header are fully set up before the arrows
        // are computed.
        post {
            refreshArrows()
        }
    }

    // Looks up the children of the inflated layout and fails with the id of the first missing one
    private fun bindContentView(view: View): CommonDatePickerViewBinding {
        // id always holds the last id looked up, so the final throw names the first missing view.
        // The two buttons report their own id directly.
        var id = R.id.button_layout
        val buttonLayoutView = ViewBindings.findChildViewById<View>(view, id)
        if (buttonLayoutView != null) {
            var buttonId = R.id.cancel_button
            val cancelButton = ViewBindings.findChildViewById<TextViewButton>(buttonLayoutView, buttonId)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + buttonLayoutView.resources.getResourceName(buttonId)
                )
            buttonId = R.id.confirm_button
            val confirmButton = ViewBindings.findChildViewById<TextViewButton>(buttonLayoutView, buttonId)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + buttonLayoutView.resources.getResourceName(buttonId)
                )
            val buttonLayout = buttonLayoutView as ConstraintLayout
            val buttonLayoutBinding = DatePickerButtonLayoutBinding(buttonLayout, cancelButton, confirmButton, buttonLayout)
            id = R.id.content_view
            // content_view is only required to exist; it is not kept in the binding.
            if (ViewBindings.findChildViewById<FrameLayout>(view, id) != null) {
                id = R.id.dev_viewpager
                val pager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                if (pager != null) {
                    id = R.id.header_stub
                    val headerStub = ViewBindings.findChildViewById<ViewStub>(view, id)
                    if (headerStub != null) {
                        id = R.id.scrollable_content
                        val scrollableContent = ViewBindings.findChildViewById<CalendarTouchableScrollView>(view, id)
                        if (scrollableContent != null) {
                            id = R.id.time_picker_view
                            val datePicker = ViewBindings.findChildViewById<DatePickerComposeView>(view, id)
                            if (datePicker != null) {
                                return CommonDatePickerViewBinding(
                                    view as LinearLayout,
                                    buttonLayoutBinding,
                                    pager,
                                    headerStub,
                                    scrollableContent,
                                    datePicker
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The overlay color for the container and the picker background. It is separate from
     * backgroundColor, which comes from attributes and is used for the inline time picker.
     */
    private fun getBackgroundColor() = context.getColor(R.color.background_overlay)

    private fun getPositionForCurrentMonthAndYear(): Int {
        return -1
    }

    private fun setMonthAndYearDisplayed(date: CalendarDay) {
        displayedMonth = date.month
        displayedYear = date.year
    }

    private fun setSelectedDay(day: CalendarDay?) {
    }

    private fun setTitle(date: String?) {
        // A null title shows as an empty string.
        headerViewProvider.setDateText(date ?: "")
        headerViewProvider.setHeaderBackgroundColor(titleAppearance)
    }

    fun refreshArrows() {
        setTitle(null)
        val position = pagerPosition
        val canGoLeft = position > 0
        val canGoRight = position + 1 < 0
        // While the time picker is visible, the navigation states are left unchanged.
        if (binding.timePickerView.visibility == VISIBLE) {
            return
        }

        headerViewProvider.setNavigationStates(canGoLeft, canGoRight)
    }

    fun setTimePickerHidden(hide: Boolean) {
        binding.timePickerView.visibility = if (hide) GONE else VISIBLE
        // The header button is always shown opposite to the time picker. Arrows are visible only
        // in calendar mode, and dialog mode is on only while the picker is visible.
        binding.calendarHeader.button.visibility = if (hide.not()) {
            GONE
        } else {
            VISIBLE
        }
        headerViewProvider.setArrowsVisibility(hide)
        headerViewProvider.setDialogMode(!hide)
    }

    fun setAdapter(isRefresh: Boolean) {
        viewPager.apply {
            adapter = null
        }
    }

    fun setCalendarPickerBottomClickListener(calendarPickerBottomClickListener: CalendarPickerBottomClickListener) {
    }

    fun setDatePickerController(controller: DatePickerController?) {
        // A null controller leaves the view untouched.
        if (controller == null) return

        setAdapter(true)

        binding.calendarHeader.root.visibility = GONE
        setTimePickerHidden(true)

        val displayedDays = 0
        val midnight = System.currentTimeMillis()
        CalendarDay().time = midnight

        // Jumps to page 0 without animation.
        viewPager.setCurrentItem(displayedDays, false)
        setBackgroundColor(getBackgroundColor())

        // Years 1900 through 2100 are selectable, both inclusive.
        binding.timePickerView.yearRange.value = 1900..2100
    }

    fun setHeaderViewProvider(
        calendarHeaderViewProvider: CalendarHeaderViewProvider
    ) {
        this.headerViewProvider = calendarHeaderViewProvider
        val calendarHeaderView = binding.header
        val headerView = calendarHeaderViewProvider.getContainer()
        val calendarHeaderLayoutParams = calendarHeaderView.parent as ViewGroup
        // The new header container takes the old header's index in the same parent, so the layout
        // order is kept.
        val index = calendarHeaderLayoutParams.indexOfChild(calendarHeaderView)
        calendarHeaderLayoutParams.removeView(calendarHeaderView)
        calendarHeaderLayoutParams.addView(headerView, index)

        headerViewProvider.initView()
        headerViewProvider.initHeader()
        headerViewProvider.setContainerBackgroundColor(getBackgroundColor())
        headerViewProvider.setPreviousClickListener {
            // Moves back one page with animation.
            viewPager.setCurrentItem(pagerPosition - 1, true)
        }
        headerViewProvider.setDateClickListener { }
        headerViewProvider.setNextClickListener { }

        binding.timePickerView.setOnDateSelectedListener { day, month, year ->
            val pattern = context.getString(R.string.cal_picker_year_month)
            // month goes straight into Calendar.MONTH, so it must be 0-based (0 is January).
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            // The day is forced to 1 so a current day-of-month such as 31 cannot roll a shorter
            // chosen month into the next one. Only year and month appear in the header text.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            headerViewProvider.setDateText(SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time))

            val currentItem = viewPager.currentItem
            currentDate.year = year
            currentDate.month = month
            currentDate.day = day
            currentDate.calendar = null
            if (currentItem != -1) {
                setMonthAndYearDisplayed(currentDate)
                clearFocus()
                // Posted so the arrows are recomputed after the pager has settled.
                post { refreshArrows() }
            }
        }
    }

    override fun getScrollableChildViews(): Set<View> {
        return setOf(binding.timePickerView)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.month = displayedMonth
        savedState.year = displayedYear
        // The time picker's visibility is saved so the restored view reopens in the same mode.
        savedState.visible = binding.timePickerView.visibility == VISIBLE
        savedState.dates = selectedDates.toMutableList()
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            displayedMonth = state.month
            displayedYear = state.year
            binding.timePickerView.visibility = if (state.visible) VISIBLE else GONE
            // Besides the picker, this realigns the header button, arrows and dialog mode with the
            // restored visibility.
            setTimePickerHidden(!state.visible)

            setAdapter(true)

            // -1 means no page matches the restored month. In that case the pager position and
            // title are left as they are.
            val position = getPositionForCurrentMonthAndYear()
            if (position != -1) {
                // Posted so the adapter set just above is in place before the jump.
                viewPager.post { viewPager.setCurrentItem(position, false) }
                setTitle(null)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    internal companion object {
        private const val DEFAULT_VALUE = 0
        private val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    }

    private inner class PageListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Keeps the arrows in step with the newly selected page.
            refreshArrows()
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
