package unnamed

import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment

/** The app's base dialog fragment. */
open class BaseDialogFragment : AppCompatDialogFragment() {

    /** Closes the dialog: allowing state loss, or at once, or (neither) in the next transaction. */
    fun dismissDialog(allowingStateLoss: Boolean, now: Boolean) {
        when {
            allowingStateLoss -> dismissAllowingStateLoss()
            now -> dismissNow()
            else -> dismiss()
        }
    }

    /** Sizes the window anew: full height at the left or right edge for a side view, else wrapped to its content. */
    fun updateLayout(isLeftSideView: Boolean, isRightSideView: Boolean) {
        val window = dialog?.window ?: return
        if (isLeftSideView || isRightSideView) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
            window.setGravity(if (isLeftSideView) Gravity.LEFT else Gravity.RIGHT)
        } else {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
