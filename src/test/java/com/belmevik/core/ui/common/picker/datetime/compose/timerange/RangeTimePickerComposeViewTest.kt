/*
 * Tests that scrolling the end wheel of the range time picker updates both getSelectedRange and
 * the range listener. The view is built and configured on the UI thread before setContentView:
 * duration 1, not endless, latest end hour 22. The scroll is done with the shared scrollRows
 * helper.
 */
package com.belmevik.core.ui.common.picker.datetime.compose.timerange

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.belmevik.core.ui.picker.scrollRows
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RangeTimePickerComposeViewTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun scrolledEndHourReachesListener() {
        // Every listener call is kept, and only the newest is checked.
        val picks = mutableListOf<Pair<Int, Int>>()
        lateinit var view: RangeTimePickerComposeView
        rule.runOnUiThread {
            view = RangeTimePickerComposeView(rule.activity, Robolectric.buildAttributeSet().build())
            view.setDuration(1)
            view.setIsEndless(false)
            view.setMaxEndHour(22)
            view.setOnRangeSelectedListener { start, end -> picks += start to end }
            rule.activity.setContentView(view)
        }
        rule.waitForIdle()

        // Wheels: 0 start, 1 end. The end moves from 10:00 (index 1) to 13:00 (index 4).
        rule.onAllNodes(hasScrollAction())[1].scrollRows(rule, 3)
        // The getter and the listener must report the same (start, end) pair after the scroll.
        assertEquals(0 to 4, view.getSelectedRange())
        assertEquals(0 to 4, picks.last())
    }
}
