package unnamed

import android.app.Activity
import android.content.DialogInterface

/**
 * The negative button of [AlertDialogFragment]: the parent fragment is told first, the activity only
 * when the parent is no listener.
 */
class NegativeClickListener(
    private val fragment: AlertDialogFragment,
    private val activity: Activity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val parent = fragment.parentFragment
        if (parent is AlertDialogFragment.DialogActionListener) {
            parent.onClickNegativeButton(fragment.dialogId)
        } else if (activity is AlertDialogFragment.DialogActionListener) {
            activity.onClickNegativeButton(fragment.dialogId)
        }
    }
}
