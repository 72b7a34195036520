/*
 * Shows ContextMenuDialogFragment2 over a bare AppCompatActivity with one picker item of two
 * columns, both starting at index 0, and checks the fragment result it gives on closing. The
 * dialog's DialNumberPicker columns are turned by synthetic taps while the main clock is advanced
 * and the row is drawn frame by frame. Back then closes the dialog, and the listener for request
 * key "menu" gets the items with the new indices.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.naver.whaleclass.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContextMenuPickerDialogTest {
    @Test
    fun picksOneLabelPerColumnAndHandsThemOverOnClose() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val heard = mutableListOf<List<ContextMenuItem>>()
        // Registered before show so the result is heard when the dialog closes; tied to the
        // activity's lifecycle, which stays resumed throughout.
        activity.supportFragmentManager.setFragmentResultListener("menu", activity) { _, result ->
            heard += result.getParcelableArrayList("args_items", ContextMenuItem::class.java)!!
        }
        val menu = ContextMenuDialogFragment2()
        menu.arguments = bundleOf(
            "args_items" to arrayListOf<ContextMenuItem>(ContextMenuItem.Picker(listOf(listOf("09", "10", "11"), listOf("00", "30")), listOf(0, 0))),
            "args_anchor_rect" to Rect(700, 100, 800, 160),
        )
        menu.show(activity.supportFragmentManager, "menu")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = menu.requireDialog()
        val row = dialog.findViewById<ViewGroup>(R.id.picker_container)!!.getChildAt(0) as ViewGroup
        val columns = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<DialNumberPicker>()
        // Both columns start at index 0, giving "09" and "00".
        assertEquals(listOf("09", "00"), columns.map { it.displayedValues[it.value] })
        // A tap below the middle row of each column turns it on by one; frames run the scroll.
        val canvas = Canvas(Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888))
        columns.forEach { column -> tapBelowMiddle(column); frames(row, canvas) }
        // Each column moved from index 0 to 1: "10" in the first, "30" in the second.
        assertEquals(listOf("10", "30"), columns.map { it.displayedValues[it.value] })

        // The user closes the menu with back; the listener gets the picks.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(listOf<ContextMenuItem>(ContextMenuItem.Picker(listOf(listOf("09", "10", "11"), listOf("00", "30")), listOf(1, 1)))), heard)
        // Closing with back also removes the fragment from the manager, not only the dialog from
        // the screen.
        assertNull(activity.supportFragmentManager.findFragmentByTag("menu"))
    }

    private fun tapBelowMiddle(view: View) {
        val now = SystemClock.uptimeMillis()
        val x = view.width / 2f
        // Five sixths of the height lies below the middle row, which is where a tap turns the
        // column forward.
        val y = view.height * 5f / 6f
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * 40 frames of 20 ms give 800 ms of clock for each scroll, and drawing the row each frame lets
     * any scroll that advances on draw move on.
     */
    private fun frames(row: View, canvas: Canvas) = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        row.draw(canvas)
    }
}
