package unnamed

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An item of a context menu, kept in the dialog's arguments ("args_items"); [createView] builds its row. */
sealed class ContextMenuItem : Parcelable {

    abstract fun createView(context: Context, position: Int, type: ItemType, listener: ContextMenuItemListener): BindingMenuItem

    /** A row of number pickers: the labels of each column and the picked index of each. */
    @Parcelize
    data class Picker(val items: List<List<String>>, val selection: List<Int>) : ContextMenuItem() {

        // Each turn of a column hands the listener this item with the new picks; the menu stays open.
        override fun createView(context: Context, position: Int, type: ItemType, listener: ContextMenuItemListener): BindingMenuItem =
            CommonMenuPicker(context, type.ordinal, MenuItemSpec.PickerSpec(items, selection.toMutableList(), null), object : MenuItemListener {
                override fun onSelected(menuType: Int, pickerData: PickerData) {
                    listener.onItemClick(position, copy(selection = pickerData.selection.toList()), false)
                }
            })
    }
}
