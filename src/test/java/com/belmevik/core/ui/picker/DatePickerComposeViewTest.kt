/*
 * Tests that the date picker reports no year and month until the user scrolls. After the year
 * wheel is scrolled, getSelectedYearMonth and the date listener both show the new year. The
 * expected values are built from Calendar.getInstance(), so they follow the date the test runs.
 */
package com.belmevik.core.ui.picker

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.belmevik.core.ui.common.picker.datetime.compose.datepicker.DatePickerComposeView
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatePickerComposeViewTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun scrolledYearReachesListener() {
        val picks = mutableListOf<List<Int>>()
        lateinit var view: DatePickerComposeView
        rule.runOnUiThread {
            view = DatePickerComposeView(rule.activity, null)
            view.setOnDateSelectedListener { _, year, month, day -> picks += listOf(year, month, day) }
            rule.activity.setContentView(view)
        }
        rule.waitForIdle()
        // Before any scroll, the getter returns null rather than today's date.
        assertNull(view.getSelectedYearMonth())

        val today = Calendar.getInstance()
        // Year wheel: two rows up is two years later.
        rule.onAllNodes(hasScrollAction())[0].scrollRows(rule, 2)
        val year = today.get(Calendar.YEAR) + 2
        // The month stays at today's zero-based Calendar.MONTH value, because only the year wheel
        // moved.
        assertEquals(year to today.get(Calendar.MONTH), view.getSelectedYearMonth())
        // The listener's arguments after the first one are stored as [year, month, day], so index
        // 0 is the year.
        assertEquals(year, picks.last()[0])
    }
}
