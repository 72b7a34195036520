package unnamed

/** Told by a context menu's rows when the user clicks or picks in one; [dismiss] asks to close the menu. */
interface ContextMenuItemListener {
    fun onItemClick(position: Int?, item: ContextMenuItem?, dismiss: Boolean)
}
