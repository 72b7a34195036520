/*
 * Shows a context menu inside the parent dialog's container and reports the user's picks back when
 * it closes. Arguments supply the item list and an auto-dismiss flag, read in onCreate.
 * onCreateView then adds a scrolling layout to the container, and onViewCreated adds one row per
 * item to it. A click on a row may close the dialog, and it stores the returned item at its
 * position in the list. When the dialog is dismissed, the same list goes out as a fragment result.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBindings
import com.naver.whaleclass.R

class ContextMenuDialogFragment2 : ContextMenuDialogFragment() {

    private var items: ArrayList<ContextMenuItem>? = null
    private var autoDismiss = false
    private lateinit var binding: ContextMenuLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, items stays null, onViewCreated adds no rows, and the
            // fragment result carries null.
            items = it.getParcelableArrayList("args_items")
            autoDismiss = it.getBoolean("args_auto_dismiss")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // dialogBinding is read only after super.onCreateView has run; if it or its container is
        // null, the !! below throws.
        val dialogContainer = dialogBinding?.container
        // The view is inflated unattached, with attachToRoot false, and then added by hand, so it
        // is in the container exactly once.
        val view = inflater.inflate(R.layout.common_menu_context_menu_layout, dialogContainer, false)
        dialogContainer!!.addView(view)
        val elements = ViewBindings.findChildViewById<LinearLayout>(view, R.id.elements_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.elements_layout)
            )
        // The inflated root must be a ScrollView, or this cast throws ClassCastException.
        binding = ContextMenuLayoutBinding(view as ScrollView, elements)
        // The method returns the dialog's root, not the menu view, so the menu shows inside the
        // dialog's own frame.
        return dialogBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context no rows are built, but items are still returned when the dialog is
        // dismissed.
        val context = context ?: return

        // The list index is passed as position, and the listener later uses it to write the item
        // back to the same slot.
        items?.forEachIndexed { index, item ->
            val element = item.createView(
                context = context,
                position = index,
                type = ItemType.CONTEXT_MENU,
                listener = itemListener,
            )
            binding.elements.addView(element.binding.root)
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Closing the menu hands the items, with the user's picks, to the listener registered under
        // this dialog's tag; a dialog torn down for a configuration change is not a close.
        if (activity?.isChangingConfigurations != true) setFragmentResult(tag ?: "", bundleOf("args_items" to items))
    }

    /**
     * The clicked row reports its position and item here, and this is the only place items are
     * changed after onCreate.
     */
    private val itemListener = object : ContextMenuItemListener {
        override fun onItemClick(position: Int?, item: ContextMenuItem?, dismiss: Boolean) {
            // The dialog closes if the arguments asked for auto-dismiss or if this particular
            // click asks for it.
            if (autoDismiss || dismiss) {
                dismissDialog(false, false)
            }
            if (position != null && item != null) {
                // ArrayList.set replaces the entry in place; a position outside 0 until size
                // throws IndexOutOfBoundsException.
                items?.set(position, item)
            }
        }
    }
}
