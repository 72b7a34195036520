/*
 * Shows a month-per-page calendar in a ViewPager2, with a swappable header above it, a year/month
 * picker (timePickerView) that hides the arrows while open, and a cancel/confirm button bar.
 * MonthPagerAdapter maps between page positions and year/month over MIN_YEAR to MAX_YEAR. Swipes,
 * the header arrows and the year/month picker all change the pager's page, after which
 * refreshArrows redraws the title and arrow states. Day taps come back from the adapter into
 * setSelectedDay, which edits pickedDays and reports to the controller. The adapter is attached,
 * and today's month shown, only once setDatePickerController gets a non-null controller.
 */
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
import unnamed.YearRange

internal class PagingDayPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), CalendarTouchableScrollView.ScrollableChildViewsProvider {

    private lateinit var viewPager: ViewPager2
    private lateinit var binding: CommonDatePickerViewBinding
    /**
     * Reused holder, changed in place: it is set to now in setDatePickerController, then to the
     * date chosen in the year/month picker.
     */
    private val currentDate: CalendarDay = CalendarDay()
    private val selectedDay: CalendarDay = CalendarDay()

    /**
     * Year and month of the page on screen, updated by onPageSelected and the year/month picker;
     * they locate the page again on restore and are saved with the state.
     */
    private var displayedMonth = 0
    private var displayedYear = 0

    val pagerPosition: Int
        get() = viewPager.currentItem

    private var titleAppearance = FontWeight.Normal.weight
    /**
     * Starts as R.color.background, may be overridden by styled attribute 0, and only colours the
     * year/month picker's inline background.
     */
    private var backgroundColor: Int = context.getColor(R.color.background)

    private var headerViewProvider: CalendarHeaderViewProvider = CalendarHeaderViewHolder(context)
    // The view standing where the header goes: the stub until a provider's container replaces it.
    private var currentHeaderView: View? = null

    private var controller: DatePickerController? = null
    private var calendarPickerBottomClickListener: CalendarPickerBottomClickListener? = null
    // The picked days, in the order they were picked.
    private val pickedDays = mutableListOf<CalendarDay>()
    /**
     * The first lambda answers the adapter's is-picked question from the live pickedDays list, so
     * after an edit notifyItemChanged alone redraws the marks; the second sends every day tap into
     * setSelectedDay.
     */
    private val monthAdapter = MonthPagerAdapter(MIN_YEAR, MAX_YEAR, { day -> day in pickedDays }, { day -> setSelectedDay(day) })

    /**
     * A copy, so callers and the controller cannot change pickedDays through it.
     */
    val selectedDates: List<CalendarDay>
        get() = pickedDays.toList()

    val timePickerView: DatePickerComposeView
        get() = binding.timePickerView

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, Styleables.PagingDayPickerView, 0, 0
        )

        backgroundColor = typedArray.getColor(0, backgroundColor)
        titleAppearance = typedArray.getInt(1, titleAppearance)
        // The TypedArray is recycled only after both attributes (indexes 0 and 1) have been read.
        typedArray.recycle()

        orientation = VERTICAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Inflated without attaching and then added, so the layout's root becomes this view's
        // single child.
        val layoutView = LayoutInflater.from(context)
            .inflate(R.layout.common_date_picker_view, this, false)

        addView(layoutView)
        binding = bindContentView(layoutView)

        viewPager = binding.viewPager
        viewPager.apply {
            registerOnPageChangeCallback(PageListener())
        }

        // The button bar stays hidden until setCalendarPickerBottomClickListener gives it a
        // listener.
        binding.calendarHeader.root.visibility = GONE
        setTimePickerHidden(true)

        binding.timePickerView.pickerDisplayMode = PickerDisplayMode.IN_CALENDAR
        binding.timePickerView.setBackGroundInlineColor(backgroundColor)

        binding.calendarHeader.button.setOnClickListener { calendarPickerBottomClickListener?.onCancelClick() }
        binding.calendarHeader.confirmButton.setOnClickListener {
            // Confirming the year/month picker closes it; below the calendar, it hands on the picked days.
            if (binding.timePickerView.visibility == VISIBLE) setTimePickerHidden(true) else calendarPickerBottomClickListener?.onConfirmClick(selectedDates)
            refreshArrows()
        }

        // Lets the year/month picker receive its own scroll gestures inside the scroll view.
        binding.scrollableContent.setScrollableChildViewsProvider(this)
        // Swaps the header stub for the default provider's container and wires its arrows and date
        // text.
        setHeaderViewProvider(headerViewProvider)

        // Deferred to the view's message queue, so it runs after construction finishes.
        post {
            refreshArrows()
        }
    }

    // Looks up the children of the inflated layout and fails with the id of the first missing one
    private fun bindContentView(view: View): CommonDatePickerViewBinding {
        // id always holds the view currently being looked up, so the final throw names whichever
        // lookup in the chain failed.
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
            // content_view is only required to exist; it is not part of the binding.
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
     * Differs from the backgroundColor field: it is always R.color.background_overlay, used for
     * this view and for the header container.
     */
    private fun getBackgroundColor() = context.getColor(R.color.background_overlay)

    /**
     * onRestoreInstanceState treats -1 from this as no matching page.
     */
    private fun getPositionForCurrentMonthAndYear(): Int {
        return monthAdapter.positionOf(displayedYear, displayedMonth)
    }

    private fun setMonthAndYearDisplayed(date: CalendarDay) {
        displayedMonth = date.month
        displayedYear = date.year
    }

    private fun setSelectedDay(day: CalendarDay?) {
        if (day == null) return
        // SINGLE: the tapped day replaces the pick. MULTI: a tap adds the day, or removes it if picked.
        if (controller?.pickerMode == CalendarPickerMode.MULTI) {
            // remove returns false when the day was not picked, so the same line both adds and
            // removes; tapping the 5th twice leaves it unpicked.
            if (!pickedDays.remove(day)) pickedDays.add(day)
        } else {
            pickedDays.clear()
            pickedDays.add(day)
        }
        // Only the page on screen is redrawn, and the controller then gets a copy of all picked
        // days.
        monthAdapter.notifyItemChanged(pagerPosition)
        controller?.onDaysSelected(selectedDates)
    }

    // The header text of the month on page position, such as "March 2024".
    private fun monthTitle(position: Int): String {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        // clear zeroes the time fields, so the formatted date is the first of the month with no
        // leftover hour.
        calendar.clear()
        calendar.set(monthAdapter.yearOf(position), monthAdapter.monthOf(position), 1)
        return SimpleDateFormat(context.getString(R.string.cal_picker_year_month), Locale.getDefault()).format(calendar.time)
    }

    private fun setTitle(date: String?) {
        headerViewProvider.setDateText(date ?: "")
        headerViewProvider.setHeaderBackgroundColor(titleAppearance)
    }

    /**
     * The title is always redrawn, but arrow states are sent only while the year/month picker is
     * closed. On page 0 the previous arrow is disabled, and on the last page (itemCount - 1) the
     * next arrow is.
     */
    fun refreshArrows() {
        setTitle(monthTitle(pagerPosition))
        val position = pagerPosition
        val canGoLeft = position > 0
        val canGoRight = position + 1 < monthAdapter.itemCount
        if (binding.timePickerView.visibility == VISIBLE) {
            return
        }

        headerViewProvider.setNavigationStates(canGoLeft, canGoRight)
    }

    /**
     * hide = true closes the year/month picker, shows the cancel button and the arrows, and leaves
     * dialog mode; hide = false does the reverse.
     */
    fun setTimePickerHidden(hide: Boolean) {
        binding.timePickerView.visibility = if (hide) GONE else VISIBLE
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
            adapter = monthAdapter
        }
    }

    fun setCalendarPickerBottomClickListener(calendarPickerBottomClickListener: CalendarPickerBottomClickListener) {
        this.calendarPickerBottomClickListener = calendarPickerBottomClickListener
        // Having a listener is what makes the button bar visible.
        binding.calendarHeader.root.visibility = VISIBLE
    }

    fun setDatePickerController(controller: DatePickerController?) {
        // A null controller is ignored and keeps any earlier one.
        if (controller == null) return
        this.controller = controller

        setAdapter(true)

        // The bar is shown only if a bottom-click listener was set before this call.
        binding.calendarHeader.root.visibility = if (calendarPickerBottomClickListener == null) GONE else VISIBLE
        setTimePickerHidden(true)

        val midnight = System.currentTimeMillis()
        // Today's year and month choose the starting page.
        currentDate.setTime(midnight)
        val displayedDays = monthAdapter.positionOf(currentDate.year, currentDate.month)

        // Jumps to the current month's page without animation.
        viewPager.setCurrentItem(displayedDays, false)
        setBackgroundColor(getBackgroundColor())

        // Limits the year/month picker to the same years the pager covers.
        binding.timePickerView.yearRange.value = YearRange(MIN_YEAR, MAX_YEAR, 1)
    }

    fun setHeaderViewProvider(
        calendarHeaderViewProvider: CalendarHeaderViewProvider
    ) {
        this.headerViewProvider = calendarHeaderViewProvider
        // The first call replaces the stub from the layout; later calls replace the previous
        // provider's container at the same child index, so the header keeps its place.
        val calendarHeaderView = currentHeaderView ?: binding.header
        val headerView = calendarHeaderViewProvider.getContainer()
        val calendarHeaderLayoutParams = calendarHeaderView.parent as ViewGroup
        val index = calendarHeaderLayoutParams.indexOfChild(calendarHeaderView)
        calendarHeaderLayoutParams.removeView(calendarHeaderView)
        calendarHeaderLayoutParams.addView(headerView, index)
        currentHeaderView = headerView

        // Setup runs on the new provider only after its container is in the hierarchy.
        headerViewProvider.initView()
        headerViewProvider.initHeader()
        headerViewProvider.setContainerBackgroundColor(getBackgroundColor())
        // At page 0, refreshArrows has already disabled this arrow.
        headerViewProvider.setPreviousClickListener {
            viewPager.setCurrentItem(pagerPosition - 1, true)
        }
        // The date text opens the year/month picker, or closes it when it is open.
        headerViewProvider.setDateClickListener { setTimePickerHidden(binding.timePickerView.visibility == VISIBLE); refreshArrows() }
        headerViewProvider.setNextClickListener { viewPager.setCurrentItem(pagerPosition + 1, true) }

        // A choice in the year/month picker first writes the header text for that month. It then
        // records the date, jumps the pager to that month without animation and posts
        // refreshArrows.
        binding.timePickerView.setOnDateSelectedListener { _, year, month, day ->
            val pattern = context.getString(R.string.cal_picker_year_month)
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            // The Calendar still carries the current time; only year, month and day 1 are set
            // before formatting.
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            headerViewProvider.setDateText(SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time))

            val currentItem = viewPager.currentItem
            currentDate.year = year
            currentDate.month = month
            currentDate.day = day
            currentDate.calendar = null
            if (currentItem != -1) {
                setMonthAndYearDisplayed(currentDate)
                viewPager.setCurrentItem(getPositionForCurrentMonthAndYear(), false)
                clearFocus()
                post { refreshArrows() }
            }
        }
    }

    /**
     * Only the year/month picker is exempt from the scroll view's interception.
     */
    override fun getScrollableChildViews(): Set<View> {
        return setOf(binding.timePickerView)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Saves the displayed month and year, whether the year/month picker is open, and the
        // picked days.
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.month = displayedMonth
        savedState.year = displayedYear
        savedState.visible = binding.timePickerView.visibility == VISIBLE
        savedState.dates = selectedDates.toMutableList()
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            displayedMonth = state.month
            displayedYear = state.year
            pickedDays.clear()
            pickedDays.addAll(state.dates)
            // Visibility is set directly, then setTimePickerHidden brings the cancel button,
            // arrows and dialog mode in line with it.
            binding.timePickerView.visibility = if (state.visible) VISIBLE else GONE
            setTimePickerHidden(!state.visible)

            setAdapter(true)

            val position = getPositionForCurrentMonthAndYear()
            if (position != -1) {
                // The page jump is posted to the pager's queue, while the title is set at once
                // from the saved position.
                viewPager.post { viewPager.setCurrentItem(position, false) }
                setTitle(monthTitle(position))
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    internal companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * Year bounds shared by the month pages and the year/month picker.
         */
        private const val MIN_YEAR = 1900
        private const val MAX_YEAR = 2100
        private val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    }

    private inner class PageListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Only a settled page selection acts: it records that page's year and month and refreshes
         * the title and arrows.
         */
        override fun onPageSelected(position: Int) {
            setMonthAndYearDisplayed(CalendarDay(monthAdapter.yearOf(position), monthAdapter.monthOf(position), 1))
            refreshArrows()
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
