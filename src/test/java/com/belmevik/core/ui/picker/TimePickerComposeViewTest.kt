/*
 * Tests the time picker's validator. In 24-hour mode with 15-minute steps, an allowed hour reached
 * by scrolling updates getSelectedTime and the listener, while scrolling back to the refused hour
 * 2 leaves the selection elsewhere and is never reported. A second test checks that a validator
 * refusing every time ends with no selection instead of searching forever.
 */
package com.belmevik.core.ui.picker

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.belmevik.core.ui.common.picker.datetime.compose.timepicker.TimePickerComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimePickerComposeViewTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun scrolledHourReachesListenerAndRefusedHourIsNot() {
        val picks = mutableListOf<Pair<Int, Int>>()
        lateinit var view: TimePickerComposeView
        rule.runOnUiThread {
            view = TimePickerComposeView(rule.activity, null)
            view.setIs24HourFormat(true)
            view.setIntervalTime(15)
            // 2 o'clock is refused: the picker moves on to the next allowed time instead.
            view.setValidator { hour, _ -> hour != 2 }
            view.setOnTimeSelectedListener { hour, minute -> picks += hour to minute }
            rule.activity.setContentView(view)
        }
        rule.waitForIdle()

        // Hour wheel: drag up by three rows (40dp each).
        rule.onAllNodes(hasScrollAction())[0].scrollRows(rule, 3)
        assertEquals(3 to 0, view.getSelectedTime())
        assertEquals(3 to 0, picks.last())

        // Back up one row to 2:00, which the validator refuses.
        rule.onAllNodes(hasScrollAction())[0].scrollRows(rule, -1)
        // The test only checks that the hour is not 2; it does not check which allowed time is
        // chosen.
        assertNotEquals(2, view.getSelectedTime()!!.first)
        // No listener call at any point carried hour 2.
        assertEquals(false, picks.any { it.first == 2 })
    }

    @Test
    fun validatorRefusingEveryTimeDoesNotHangThePicker() {
        // checks counts validator calls. The check throws IllegalStateException at the 100,000th
        // call, so a search that never stops fails the test instead of hanging it.
        var checks = 0
        lateinit var view: TimePickerComposeView
        rule.runOnUiThread {
            view = TimePickerComposeView(rule.activity, null)
            view.setIs24HourFormat(true)
            view.setIntervalTime(15)
            // An empty allowed range: no time of day passes.
            view.setValidator { _, _ -> check(++checks < 100_000) { "the search for an allowed time does not stop" }; false }
            rule.activity.setContentView(view)
        }
        rule.waitForIdle()
        // When no time passes the validator, getSelectedTime returns null.
        assertNull(view.getSelectedTime())
    }
}
