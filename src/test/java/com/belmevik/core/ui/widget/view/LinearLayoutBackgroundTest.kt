/*
 * Checks under Robolectric that a LinearLayoutBackground built with bgPressEffect lowers its
 * background alpha from 255 to 128 on touch-down and brings it back after release. This also holds
 * when the click listener disables the view during the press. Each test builds an activity and an
 * attribute set, then the layout, and sets the layout as content. It then dispatches DOWN and UP
 * events sharing one downTime and idles the main looper before the final check.
 */
package com.belmevik.core.ui.widget.view

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.naver.whaleclass.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinearLayoutBackgroundTest {
    @Test
    fun backgroundDimsWhilePressed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.background, "#FF00FF00")
            .addAttribute(R.attr.bgCornerRadius, "14px")
            .addAttribute(R.attr.bgPressEffect, "true")
            .build()
        val layout = LinearLayoutBackground(activity, attrs)
        // A LinearLayout is not clickable by default, and a non-clickable view never enters the
        // pressed state, so without this the press dimming would not be exercised.
        layout.isClickable = true
        activity.setContentView(layout)

        val now = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Asserted right after DOWN with no looper idle, so the dim must be applied synchronously
        // when the press starts.
        assertEquals(128, layout.background.alpha)
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Android posts the click and the pressed-state reset on UP, so the looper must run before
        // alpha can read 255 again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(255, layout.background.alpha)
    }

    @Test
    fun clickThatDisablesTheLayoutStillUndoesThePressDimming() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.background, "#FF00FF00")
            .addAttribute(R.attr.bgPressEffect, "true")
            .build()
        val layout = LinearLayoutBackground(activity, attrs)
        // Setting a click listener also makes the view clickable, so isClickable is not set here.
        layout.setOnClickListener { it.isEnabled = false }
        activity.setContentView(layout)

        val now = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // Re-enabled before the check, so a dim left over from the disabled press would still show
        // as 128.
        layout.isEnabled = true
        assertEquals(255, layout.background.alpha)
    }
}
