package unnamed

import androidx.viewpager2.widget.ViewPager2

/** Hands each page selected in the preview to onPageChanged. */
class PageCallback(val holder: PreviewHolder, private val onPageChanged: (Int) -> Unit) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) = onPageChanged(position)
}
