package unnamed

import android.app.Activity
import android.content.DialogInterface

/**
 * The positive button of [AlertDialogFragment]: the parent fragment is told first, the activity only
 * when the parent is no listener.
 */
class PositiveClickListener(
    private val fragment: AlertDialogFragment,
    private val activity: Activity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val parent = fragment.parentFragment
        if (parent is AlertDialogFragment.DialogActionListener) {
            parent.onClickPositiveButton(fragment.dialogId, fragment.actionBundle)
        } else if (activity is AlertDialogFragment.DialogActionListener) {
            activity.onClickPositiveButton(fragment.dialogId, fragment.actionBundle)
        }
    }
}
