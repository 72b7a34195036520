package unnamed

import android.graphics.Rect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Where a context menu dialog sits and whether a touch outside closes it, read from the dialog's
 * arguments: "args_anchor_rect" (the on-screen bounds of the view it opens from), "args_gravity"
 * (LEFT or RIGHT; otherwise chosen from the anchor) and "args_cancelable" (true unless given).
 */
class ContextMenuViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val isCancelable: Boolean = savedStateHandle["args_cancelable"] ?: true
    val anchorRect: Rect? = savedStateHandle["args_anchor_rect"]
    var gravity: Int? = savedStateHandle["args_gravity"]
}
