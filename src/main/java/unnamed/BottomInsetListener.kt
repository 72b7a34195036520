/*
 * Adds the navigation bar's bottom inset to a fixed base bottom margin each time insets reach the
 * view, and returns the insets unconsumed so other listeners still see them.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class BottomInsetListener(
    val baseBottomMargin: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomInsetHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The base is added fresh on every pass, so repeated dispatches never stack: with a 16
            // px base and a 48 px bar the margin is 64 px each time.
            bottomMargin = baseBottomMargin + bottomInsetHeight
            v.layoutParams = this
        }
        return insets
    }

}
