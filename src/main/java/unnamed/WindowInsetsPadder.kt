/*
 * Sizes a view to a fixed height plus the navigation bar's bottom inset, and pads its bottom by
 * that inset so its content stays above the bar.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsPadder(private val heightOffset: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // The insets are returned unchanged, so child views still receive them.
        return insets.also {
            val insetPaddingBottom = it.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val layoutParams = v.layoutParams as ViewGroup.LayoutParams
            // For example, heightOffset 56 and an inset of 48 give height 104 with 48 bottom
            // padding, so 56 remains for content.
            layoutParams.height = heightOffset + insetPaddingBottom
            v.layoutParams = layoutParams
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                insetPaddingBottom,
            )
        }
    }
}
