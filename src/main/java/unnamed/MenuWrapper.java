/*
 * Maps support menu items (xd7) and submenus (ae7) to wrapper objects, keeping one wrapper per
 * source object in two caches created on first use, so repeated calls with the same object return
 * the same wrapper. Objects of any other type are returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapper {
    public final Context context;
    public fz6<xd7, MenuItem> menuItemCache;
    public fz6<ae7, SubMenu> subMenuCache;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * On a cache miss a new gn4 is built with the stored context and cached under the item.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof xd7)) {
            return menuItem;
        }
        xd7 supportItem = (xd7) menuItem;
        if (this.menuItemCache == null) {
            this.menuItemCache = new fz6<>();
        }
        MenuItem menuItemWrapper = this.menuItemCache.get(supportItem);
        if (menuItemWrapper == null) {
            menuItemWrapper = new gn4(this.context, supportItem);
            this.menuItemCache.put(supportItem, menuItemWrapper);
        }
        return menuItemWrapper;
    }

    /**
     * Same lookup as wrapMenuItem, creating an sc7 for a submenu not yet cached.
     */
    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (!(subMenu instanceof ae7)) {
            return subMenu;
        }
        ae7 supportSubMenu = (ae7) subMenu;
        if (this.subMenuCache == null) {
            this.subMenuCache = new fz6<>();
        }
        SubMenu subMenuWrapper = this.subMenuCache.get(supportSubMenu);
        if (subMenuWrapper == null) {
            subMenuWrapper = new sc7(this.context, supportSubMenu);
            this.subMenuCache.put(supportSubMenu, subMenuWrapper);
        }
        return subMenuWrapper;
    }
}
