package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.naver.whaleclass.R

/**
 * Watches the layout of [fragment]'s [root]: while the keyboard covers part of the window, the
 * register form is scrolled to its end, so the input and its message stay in sight.
 */
class OnGlobalLayoutChecker(private val fragment: Fragment, private val root: View) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val keyboardShown = root.rootView.height - visible.bottom > root.rootView.height / 4
        if (keyboardShown) {
            root.findViewById<ScrollView>(R.id.register_scroll_view)?.fullScroll(View.FOCUS_DOWN)
        }
    }
}
