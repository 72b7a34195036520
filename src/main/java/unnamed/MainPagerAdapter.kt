/*
 * Each tab page is a new MainWebViewFragment, created by FragmentStateAdapter when the pager needs
 * it.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of MainActivity's tab pager: one MainWebViewFragment (argument pageNum) per tab. */
class MainPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = BottomNavigationViewModel.Tab.values().size

    /**
     * pageNum carries the position, so page order follows the Tab enum order.
     */
    override fun createFragment(position: Int): Fragment =
        MainWebViewFragment().apply { arguments = bundleOf("pageNum" to position) }
}
