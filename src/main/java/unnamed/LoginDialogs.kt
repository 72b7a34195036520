package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.naver.whaleclass.R

/** Makes the alert dialogs of the login screens (an optional theme). */
class AlertDialogLauncher(private val theme: Int?) {
    fun builder(activity: Activity): AlertDialog.Builder =
        if (theme == null) AlertDialog.Builder(activity) else AlertDialog.Builder(activity, theme)
}

/** The parts of a [ModalDialog]: a picker of one or more columns, and its buttons. */
sealed class DialogItems {
    class Picker(
        val items: ArrayList<List<String>>,
        val selectedItemPosition: ArrayList<Int>,
        val onItemSelected: (List<Int>) -> Unit,
    ) : DialogItems()

    /** The buttons: onClick for cancel, onCompleted for done. */
    class Builder(val title: String?) : DialogItems() {
        var onClick: () -> Unit = {}
        var onCompleted: () -> Unit = {}
    }
}

/** A picker dialog: the user picks an entry and confirms or cancels. */
class ModalDialog(val items: List<DialogItems>, val launcher: AlertDialogLauncher) {
    companion object {
        fun show(dialog: ModalDialog, activity: Activity) {
            val picker = dialog.items.filterIsInstance<DialogItems.Picker>().firstOrNull()
            val buttons = dialog.items.filterIsInstance<DialogItems.Builder>().firstOrNull()
            val builder = dialog.launcher.builder(activity)
            buttons?.title?.let { builder.setTitle(it) }
            if (picker != null) {
                val column = picker.items.firstOrNull().orEmpty()
                builder.setSingleChoiceItems(column.toTypedArray(), picker.selectedItemPosition.firstOrNull() ?: 0) { _, which ->
                    picker.onItemSelected(listOf(which))
                }
            }
            builder.setPositiveButton(R.string.login_com_confirm) { _, _ -> buttons?.onCompleted?.invoke() }
            builder.setNegativeButton(R.string.login_com_cancel) { _, _ -> buttons?.onClick?.invoke() }
            builder.show()
        }
    }
}

/** A message dialog with a confirm button and an optional cancel button. */
class CommonDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(args.getString("message"))
            .setPositiveButton(args.getInt("positiveButton"), null)
        args.getString("title")?.let { builder.setTitle(it) }
        if (args.getBoolean("showCancelButton")) {
            builder.setNegativeButton(R.string.login_com_cancel, null)
        }
        return builder.create()
    }

    /** Sets the dialog's texts; [build] makes the dialog. */
    class Builder(val theme: Int) {
        var title: String? = null
        var message: String = ""
        var positiveButton: Int = R.string.login_com_confirm
        var showCancelButton: Boolean = true

        fun build(): CommonDialog = CommonDialog().apply {
            arguments = Bundle().apply {
                putString("title", this@Builder.title)
                putString("message", message)
                putInt("positiveButton", positiveButton)
                putBoolean("showCancelButton", showCancelButton)
            }
        }
    }
}
