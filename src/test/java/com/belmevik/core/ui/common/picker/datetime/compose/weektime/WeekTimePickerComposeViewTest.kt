/*
 * Tests that scrolling the weekday and hour wheels of the week time picker updates both
 * getSelectedTime and the time listener. The view starts in 24-hour mode with Monday selected, and
 * is configured on the UI thread before setContentView. The minute wheel is never moved.
 */
package com.belmevik.core.ui.common.picker.datetime.compose.weektime

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.belmevik.core.ui.picker.scrollRows
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeekTimePickerComposeViewTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun scrolledWeekdayAndHourReachListener() {
        val picks = mutableListOf<Triple<Int, Int, Int>>()
        lateinit var view: WeekTimePickerComposeView
        rule.runOnUiThread {
            view = WeekTimePickerComposeView(rule.activity, Robolectric.buildAttributeSet().build())
            view.setIs24HourFormat(true)
            // Monday is selected first, so two rows later on the weekday wheel is Wednesday.
            view.setSelectedDayOfWeek(Calendar.MONDAY)
            view.setOnTimeSelectedListener { day, hour, minute -> picks += Triple(day, hour, minute) }
            rule.activity.setContentView(view)
        }
        rule.waitForIdle()

        // Wheels: 0 weekday (none, Monday .. Sunday), 1 hour, 2 minute.
        rule.onAllNodes(hasScrollAction())[0].scrollRows(rule, 2)
        // In 24-hour mode, scrolling the hour wheel eight rows from the first hour gives 8. The
        // untouched minute stays 0.
        rule.onAllNodes(hasScrollAction())[1].scrollRows(rule, 8)
        // The triple is (day, hour, minute), with the day given as a Calendar weekday constant.
        assertEquals(Triple(Calendar.WEDNESDAY, 8, 0), view.getSelectedTime())
        assertEquals(Triple(Calendar.WEDNESDAY, 8, 0), picks.last())
    }
}
