/*
 * Tests the menu picker item with one hour column (09, 10, 11) and one minute column (00, 30),
 * preset to indices 0 and 1. It sends a tap to the hour column, then steps the main looper and
 * draws the row repeatedly so the column's scroll runs. It checks that the listener heard menu
 * type 7 with selection [1, 1] exactly once, and that the spec's confirm callback received the
 * same selection once.
 */
package com.belmevik.core.ui.menu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CommonMenuPicker
import unnamed.DialNumberPicker
import unnamed.MenuItemListener
import unnamed.MenuItemSpec
import unnamed.PickerData

@RunWith(RobolectricTestRunner::class)
class CommonMenuPickerTest {
    @Test
    fun turnedColumnReachesListenerThenConfirm() {
        // setup() takes a plain Activity through its lifecycle, so the views can be attached and
        // laid out.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val heard = mutableListOf<Pair<Int, List<Int>>>()
        val confirmed = mutableListOf<List<Int>>()
        // toList() copies the selection, so later changes to it cannot alter what was recorded.
        val spec = MenuItemSpec.PickerSpec(listOf(listOf("09", "10", "11"), listOf("00", "30")), mutableListOf(0, 1)) { data ->
            confirmed += (data as PickerData).selection.toList()
        }
        val item = CommonMenuPicker(activity, 7, spec, object : MenuItemListener {
            override fun onSelected(menuType: Int, pickerData: PickerData) {
                heard += menuType to pickerData.selection.toList()
            }
        })
        activity.setContentView(item.binding.root)
        // Idling the main looper runs the pending layout, which is needed before the child views
        // and sizes are read.
        shadowOf(Looper.getMainLooper()).idle()

        val row = item.binding.pickerContainer.getChildAt(0) as ViewGroup
        val hours = row.getChildAt(0) as DialNumberPicker
        // displayedValues is indexed by value, so preset index 0 shows "09".
        assertEquals("09", hours.displayedValues[hours.value])
        // A tap below the middle row turns the column on by one, as a finger does.
        val now = SystemClock.uptimeMillis()
        // Touching at 5/6 of the height lands below the middle row. A down and an up 20 ms apart
        // at the same point count as a tap, not a drag.
        val y = hours.height * 5f / 6f
        hours.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, hours.width / 2f, y, 0))
        hours.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, hours.width / 2f, y, 0))
        // Frames: the row draws its columns, which runs their scroll.
        val canvas = Canvas(Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888))
        // Forty 20 ms steps advance the looper by 800 ms in total. Each step is followed by a
        // draw, which moves the scroll forward.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            row.draw(canvas)
        }

        // Each list holds exactly one entry, so neither callback fired once per frame. The hour
        // column moved from index 0 (09) to 1 (10), and the minute column stayed at 1.
        assertEquals(listOf(7 to listOf(1, 1)), heard)
        assertEquals(listOf(listOf(1, 1)), confirmed)
    }
}
