package unnamed

import android.view.MenuItem

/** The preview's menu items (kind 0): home is a back press. */
class BusinessCardMenuHandler(private val kind: Int, private val fragment: BusinessCardPreviewFragment) : (MenuItem) -> Boolean {
    override fun invoke(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) return false
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        return true
    }
}
