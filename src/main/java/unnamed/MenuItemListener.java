package unnamed;

/** The listener a context menu gives its items. */
public interface MenuItemListener extends MenuListener {
}
