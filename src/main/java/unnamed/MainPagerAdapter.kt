package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of MainActivity's tab pager. The tab pages (MainWebViewFragment, argument pageNum)
 * belong to the main screen's job and are not in the build yet, so the pager has no page.
 */
class MainPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 0

    override fun createFragment(position: Int): Fragment = throw IndexOutOfBoundsException("page $position")
}
