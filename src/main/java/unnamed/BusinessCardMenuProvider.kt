package unnamed

import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider

/** The preview's menu: it adds no items and hands the selected ones to onMenuClick. */
class BusinessCardMenuProvider(val activity: Activity, private val onMenuClick: (MenuItem) -> Boolean) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = onMenuClick(menuItem)
}
