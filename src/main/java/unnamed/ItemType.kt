package unnamed

/** Where a menu item is shown; its ordinal is the menu type the item reports. */
enum class ItemType {
    CONTEXT_MENU,
}
