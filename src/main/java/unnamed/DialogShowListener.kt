package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Once the alert shows, its buttons get the same platform font as its title and message. */
class DialogShowListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.platformTypefaceApply()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.platformTypefaceApply()
    }
}
