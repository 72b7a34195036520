package unnamed

import android.app.Activity
import android.view.View

/**
 * From API 35 the window draws edge to edge and ignores statusBarColor: the content view is laid
 * out under the status bar, so its background gives the bar its colour.
 */
class StatusBarColorLayoutListener(
    private val activity: Activity,
    private val contentView: View,
    private val color: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        contentView.setBackgroundColor(color)
    }
}
