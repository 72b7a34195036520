/*
 * Tests the date-time picker's validator in two ways. In 24-hour mode with a 30-minute interval,
 * scrolling the hour wheel to an allowed hour updates selectedDateTime, and the refused hour 4
 * never reaches the listener. In 12-hour mode, a validator that refuses everything is set after
 * the view is shown, and the AM/PM wheel is then drawn at alpha 0.4.
 */
package com.belmevik.core.ui.picker

import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.belmevik.core.ui.common.picker.datetime.compose.datetime.DateTimePickerComposeView
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateTimePickerComposeViewTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun scrolledHourReachesListenerAndRefusedHourIsNot() {
        val picks = mutableListOf<List<Int>>()
        lateinit var view: DateTimePickerComposeView
        rule.runOnUiThread {
            view = DateTimePickerComposeView(rule.activity, null)
            view.setIs24HourFormat(true)
            view.setIntervalTime(30)
            // The validator refuses hour 4 for every date and minute.
            view.setValidator { _, _, _, hour, _ -> hour != 4 }
            view.setOnDateTimeSelectedListener { y, m, d, h, min -> picks += listOf(y, m, d, h, min) }
            rule.activity.setContentView(view)
        }
        rule.waitForIdle()

        val today = Calendar.getInstance()
        // Wheels: 0 date, 1 hour, 2 minute.
        rule.onAllNodes(hasScrollAction())[1].scrollRows(rule, 3)
        val picked = view.selectedDateTime!!
        // In selectedDateTime, third is the day of month and fourth is the hour, the same order as
        // the listener's y, m, d, h, min. The date wheel was not moved, so the day is today's.
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picked.third)
        assertEquals(3, picked.fourth)

        // 4 o'clock is refused and never reported.
        rule.onAllNodes(hasScrollAction())[1].scrollRows(rule, 1)
        // Moving one more row reaches hour 4. The check covers every report, not just the last
        // one.
        assertFalse(picks.any { it[3] == 4 })
    }

    @Test
    fun validatorSetOnceShownDimsTheWheelsWhenItRefusesThePick() {
        lateinit var view: DateTimePickerComposeView
        rule.runOnUiThread {
            view = DateTimePickerComposeView(rule.activity, null)
            // 12-hour format adds the AM/PM wheel at index 3.
            view.setIs24HourFormat(false)
            rule.activity.setContentView(view)
        }
        rule.waitForIdle()
        // Nothing can be picked any more, so the wheels stay where they are and show it.
        rule.runOnUiThread { view.setValidator { _, _, _, _, _ -> false } }
        rule.waitForIdle()

        // Wheels: 0 date, 1 hour, 2 minute, 3 AM/PM, which is dimmed while the pick is refused.
        rule.onAllNodes(hasScrollAction())[2].scrollRows(rule, 1)
        val period = rule.onNodeWithText("AM", useUnmergedTree = true).fetchSemanticsNode()
        // The alpha modifier sits on the parent of the "AM" text node. The unmerged tree is needed
        // to reach that node. The check relies on two Modifier.alpha(0.4f) values comparing equal.
        assertTrue(period.layoutInfo.parentInfo!!.getModifierInfo().any { it.modifier == Modifier.alpha(0.4f) })
    }
}
