package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Grows the view by the navigation bar's height from baseHeight and pads its content above the bar. */
class NavigationBarHeightInsetListener(private val baseHeight: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        v.layoutParams = v.layoutParams.apply { height = baseHeight + bottom }
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
        return insets
    }
}
