package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of MainActivity's tab pager: one MainWebViewFragment (argument pageNum) per tab. */
class MainPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    // The tab pages (MainWebViewFragment) join the pager once their base FileChooserFragment is in the build.
    override fun getItemCount(): Int = 0

    override fun createFragment(position: Int): Fragment = throw IndexOutOfBoundsException("page $position")
}
