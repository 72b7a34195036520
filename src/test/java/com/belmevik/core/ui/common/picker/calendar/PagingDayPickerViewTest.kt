/*
 * Tests the paging day picker under Robolectric. It taps day cells on the current month's page,
 * checks that MULTI mode reports the whole selection to the DatePickerController and that a second
 * tap removes a day. It then turns the page with the Compose header's ">" arrow and picks a day in
 * the next month. Expected values come from Calendar.getInstance(), so they follow whatever month
 * the test runs in.
 */
package com.belmevik.core.ui.common.picker.calendar

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.naver.whaleclass.R
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CalendarDay
import unnamed.DatePickerController

@RunWith(RobolectricTestRunner::class)
class PagingDayPickerViewTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * ViewPager2's child 0 is its internal RecyclerView. The holder at currentItem is the visible
     * month page, and the first TextView whose text equals the day number is clicked. first throws
     * NoSuchElementException if no cell matches. The click runs on the UI thread, and waitForIdle
     * lets its effects settle before the next step.
     */
    private fun tapDay(view: PagingDayPickerView, day: Int) {
        rule.runOnUiThread {
            val pager = view.findViewById<ViewPager2>(R.id.dev_viewpager)!!
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView as ViewGroup
            (0 until page.childCount).map { page.getChildAt(it) as TextView }.first { it.text == day.toString() }.performClick()
        }
        rule.waitForIdle()
    }

    @Test
    fun tappedDaysReachControllerAndNextArrowTurnsTheMonth() {
        // Every controller report is kept; reported.last() is the newest full selection.
        val reported = mutableListOf<List<CalendarDay>>()
        lateinit var view: PagingDayPickerView
        rule.runOnUiThread {
            view = PagingDayPickerView(rule.activity, null)
            view.setDatePickerController(object : DatePickerController {
                override val pickerMode = CalendarPickerMode.MULTI
                override fun onDaysSelected(days: List<CalendarDay>) {
                    reported += days
                }
            })
            rule.activity.setContentView(view)
        }
        rule.waitForIdle()

        val month = Calendar.getInstance()
        val year = month.get(Calendar.YEAR)
        val monthIndex = month.get(Calendar.MONTH)
        tapDay(view, 10)
        tapDay(view, 20)
        // CalendarDay takes the zero-based Calendar.MONTH index, so the expected month is
        // monthIndex as read, not plus one.
        assertEquals(listOf(CalendarDay(year, monthIndex, 10), CalendarDay(year, monthIndex, 20)), reported.last())
        // A second tap on a picked day takes it back.
        tapDay(view, 10)
        // This checks view.selectedDates rather than the controller's reports.
        assertEquals(listOf(CalendarDay(year, monthIndex, 20)), view.selectedDates)

        // The header's next arrow turns to the next month, whose name the header shows.
        rule.onNodeWithText(">").performClick()
        // This advances the paused main looper by one second, so work posted or delayed by the
        // click runs before the header is checked.
        rule.runOnUiThread { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        rule.waitForIdle()
        month.set(Calendar.DAY_OF_MONTH, 1)
        // Calendar.add carries December over to January of the next year, so the expected header
        // and CalendarDay stay correct at year end.
        month.add(Calendar.MONTH, 1)
        // The expected header is next month's date formatted with the app's cal_picker_year_month
        // pattern in the default locale.
        rule.onNodeWithText(SimpleDateFormat(rule.activity.getString(R.string.cal_picker_year_month), Locale.getDefault()).format(month.time)).assertExists()
        tapDay(view, 1)
        // Only the last day of the newest report is compared. The test therefore does not depend
        // on whether day 20 of the previous month stays selected.
        assertEquals(CalendarDay(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1), reported.last().last())
    }
}
