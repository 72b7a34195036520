/*
 * Verifies TextViewButton's styling, with the text colour and background (built from background,
 * stroke and corner attributes) dropping to alpha 128 while pressed and returning to 255 after
 * release. A disabled button's text reads 102. Compound drawables come back to full alpha even
 * when the click handler disables the button mid-press. Touches go through the touch helper. The
 * main looper is idled after each release so the posted click and pressed-state reset run before
 * any assertion.
 */
package com.belmevik.core.ui.widget.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.naver.whaleclass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextViewButtonTest {
    /**
     * Uses one fresh uptime as both downTime and eventTime, at (5, 5), which lies within the
     * 200x100 button, so a DOWN followed by an UP counts as a tap.
     */
    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5f, 5f, 0))
    }

    @Test
    fun pressDimsTextAndBackgroundAndReleaseRestores() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.background, "#FF0000FF")
            .addAttribute(android.R.attr.textColor, "#FF000000")
            .addAttribute(R.attr.bgStrokeColor, "#FFFF0000")
            .addAttribute(R.attr.bgCornerRadius, "12dp")
            .build()
        val button = TextViewButton(activity, attrs)
        // Fixed 200x100 layout params give the button a real size, so the touch point falls inside
        // it.
        activity.setContentView(button, LinearLayout.LayoutParams(200, 100))
        var clicks = 0
        button.setOnClickListener { clicks++ }

        touch(button, MotionEvent.ACTION_DOWN)
        assertTrue(button.isPressed)
        // Color.alpha reads the top byte of the current text colour, which starts as 255 from
        // #FF000000, so 128 shows that the press dim reached the text as well as the background.
        assertEquals(128, Color.alpha(button.currentTextColor))
        assertEquals(128, button.background.alpha)

        touch(button, MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(255, Color.alpha(button.currentTextColor))
        assertEquals(255, button.background.alpha)
        // The click is posted on UP, so the count is only 1 after the looper idle above.
        assertEquals(1, clicks)

        // Disabling without any touch gives 102, which is 40% of 255, a value distinct from the
        // 128 press dim.
        button.isEnabled = false
        assertEquals(102, Color.alpha(button.currentTextColor))
    }

    @Test
    fun clickThatDisablesTheButtonLeavesNoDimmingOnceEnabledAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.textColor, "#FF000000")
            .build()
        val button = TextViewButton(activity, attrs)
        // setCompoundDrawablesRelative keeps each drawable's current bounds rather than setting
        // intrinsic ones, so bounds are set first.
        val start = ColorDrawable(Color.RED).apply { setBounds(0, 0, 10, 10) }
        val end = ColorDrawable(Color.BLUE).apply { setBounds(0, 0, 10, 10) }
        button.setCompoundDrawablesRelative(start, null, end, null)
        activity.setContentView(button, LinearLayout.LayoutParams(200, 100))

        // A plain tap brings both icons back.
        touch(button, MotionEvent.ACTION_DOWN)
        touch(button, MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idle()
        // The same drawable instances are read back, so their alpha shows directly what the button
        // did to its icons.
        assertEquals(listOf(255, 255), listOf(start.alpha, end.alpha))

        // The click handler disables the button while it is still pressed.
        button.setOnClickListener { it.isEnabled = false }
        touch(button, MotionEvent.ACTION_DOWN)
        touch(button, MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idle()
        // Re-enabling before asserting means 255 on the text and on both icons proves that no
        // press dim survived the click that disabled the button.
        button.isEnabled = true
        assertEquals(255, Color.alpha(button.currentTextColor))
        assertEquals(listOf(255, 255), listOf(start.alpha, end.alpha))
    }
}
