/*
 * Shows an AlertDialog whose dialog id, title, message, button labels and optional action bundle
 * all live in the fragment's arguments, so the framework restores them when the fragment is
 * recreated. Builder writes those arguments under the companion's keys, and onCreateDialog reads
 * them back, preferring a resource id over a plain string for each text. onStart applies an
 * optional window width. A cancel is reported to a DialogActionListener, which is either the
 * parent fragment or the activity. The companion walks the whole fragment tree of an activity to
 * find or dismiss every alert of this class.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.naver.whaleclass.R

class AlertDialogFragment : BaseDialogFragment() {

    /**
     * Every callback receives the dialog id, so one listener can tell several alerts apart; only
     * the positive callback must be implemented, and the other two default to doing nothing.
     */
    interface DialogActionListener {

        fun onClickPositiveButton(dialogId: Int, actionBundle: Bundle?)

        fun onClickNegativeButton(dialogId: Int) {}

        fun onCancel(dialogId: Int) {}
    }

    companion object {
        private val LOGGER: Logger = Logger("Common Core UI")

        /**
         * Builder.build writes these keys, and onCreateDialog, onStart, dialogId and actionBundle
         * read them back, so a renamed key must change on both sides.
         */
        private const val ARGUMENT_KEY_DIALOG_ID = "ARGUMENT_KEY_DIALOG_ID"
        private const val ARGUMENT_KEY_TITLE_RESOURCE_ID = "ARGUMENT_KEY_TITLE_RESOURCE_ID"
        private const val ARGUMENT_KEY_TITLE = "ARGUMENT_KEY_TITLE"
        private const val ARGUMENT_KEY_MESSAGE_RESOURCE_ID = "ARGUMENT_KEY_MESSAGE_RESOURCE_ID"
        private const val ARGUMENT_KEY_MESSAGE = "ARGUMENT_KEY_MESSAGE"
        private const val ARGUMENT_KEY_POSITIVE_BUTTON_RESOURCE_ID = "ARGUMENT_KEY_POSITIVE_BUTTON_RESOURCE_ID"
        private const val ARGUMENT_KEY_POSITIVE_BUTTON_TITLE = "ARGUMENT_KEY_POSITIVE_BUTTON_TITLE"
        private const val ARGUMENT_KEY_SHOW_NEGATIVE_BUTTON = "ARGUMENT_KEY_SHOW_NEGATIVE_BUTTON"
        private const val ARGUMENT_KEY_NEGATIVE_BUTTON_RESOURCE_ID = "ARGUMENT_KEY_NEGATIVE_BUTTON_RESOURCE_ID"
        private const val ARGUMENT_KEY_NEGATIVE_BUTTON_TITLE = "ARGUMENT_KEY_NEGATIVE_BUTTON_TITLE"
        private const val ARGUMENT_KEY_ACTION_BUNDLE = "ARGUMENT_KEY_ACTION_BUNDLE"
        /**
         * Read in onStart as a float and truncated to an int window width; a missing entry reads
         * as 0f and leaves the default layout.
         */
        private const val ARGUMENT_KEY_WIDTH = "ARGUMENT_KEY_WIDTH"

        /** Whether an alert of this kind is showing in [activity] or in one of its fragments. */
        @JvmStatic
        fun isShowing(activity: FragmentActivity): Boolean =
            alerts(activity.supportFragmentManager).any { it.dialog?.isShowing == true }

        /** Dismisses every alert of this kind held by [activity] or by one of its fragments. */
        @JvmStatic
        fun dismissAll(activity: FragmentActivity) {
            // dismissAllowingStateLoss still works after the activity has saved its state, where
            // dismiss would throw.
            alerts(activity.supportFragmentManager).forEach { it.dismissAllowingStateLoss() }
        }

        /**
         * Depth-first walk: each fragment contributes itself if it is an alert, followed by every
         * alert under its child fragment manager, so alerts nested at any depth are found; an
         * empty manager yields an empty list.
         */
        private fun alerts(fragmentManager: FragmentManager): List<AlertDialogFragment> =
            fragmentManager.fragments.flatMap {
                (if (it is AlertDialogFragment) listOf(it) else emptyList()) + alerts(it.childFragmentManager)
            }
    }

    override fun onStart() {
        super.onStart()
        // For example, a stored 840.7f gives a width of 840 with the height wrapping its content;
        // zero or a negative value keeps the dialog's own size.
        if (arguments.requireBundle().getFloat(ARGUMENT_KEY_WIDTH) > 0f) {
            dialog?.window?.setLayout(arguments.requireBundle().getFloat(ARGUMENT_KEY_WIDTH).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Fields are plain mutable values until build copies them into a new fragment's arguments; -1
     * is the id the no-argument constructor uses.
     */
    class Builder(val dialogId: Int) {

        /** A builder for an alert that no listener tells apart by id. */
        constructor() : this(-1)

        /**
         * For the title and the message, a non-zero resource id wins and build stores only the id;
         * otherwise it stores the string, which may be null.
         */
        var titleResId: Int = 0
        var title: String? = null
        @JvmField
        var messageResId: Int = 0
        var message: String? = null
        var positiveButtonResId: Int = 0
        @JvmField
        var showNegativeButton: Boolean = true
        var negativeButtonResId: Int = 0
        var actionBundle: Bundle? = null

        /** The button texts as resource ids, under the names the share-account list uses. */
        var positiveButton: Int
            get() = positiveButtonResId
            set(value) {
                positiveButtonResId = value
            }

        var negativeButton: Int
            get() = negativeButtonResId
            set(value) {
                negativeButtonResId = value
            }

        var isShowNegativeButton: Boolean
            get() = showNegativeButton
            /**
             * Java callers see this setter as setIsShowNegativeButton rather than the default name
             * setShowNegativeButton.
             */
            @JvmName("setIsShowNegativeButton")
            set(value) {
                showNegativeButton = value
            }

        /**
         * Each fluent setter returns the builder through apply, so calls can be chained before
         * build.
         */
        fun title(title: String?) = apply { this.title = title }

        fun message(message: String?) = apply { this.message = message }

        fun negativeButtonVisible(visible: Boolean) = apply { showNegativeButton = visible }

        fun build(): AlertDialogFragment {
            val arguments = bundleOf(
                ARGUMENT_KEY_DIALOG_ID to dialogId,
            )
            if (titleResId != 0) {
                arguments.putInt(ARGUMENT_KEY_TITLE_RESOURCE_ID, titleResId)
            } else {
                arguments.putString(ARGUMENT_KEY_TITLE, title)
            }
            if (messageResId != 0) {
                arguments.putInt(ARGUMENT_KEY_MESSAGE_RESOURCE_ID, messageResId)
            } else {
                arguments.putString(ARGUMENT_KEY_MESSAGE, message)
            }
            // With no resource id the stored title is null, so onCreateDialog falls back to its
            // default OK label: the id key is absent and getInt returns R.string.com_ok.
            if (positiveButtonResId != 0) {
                arguments.putInt(ARGUMENT_KEY_POSITIVE_BUTTON_RESOURCE_ID, positiveButtonResId)
            } else {
                arguments.putString(ARGUMENT_KEY_POSITIVE_BUTTON_TITLE, null)
            }
            // When the button is hidden, no show key is written; getBoolean then reads false, and
            // onCreateDialog adds no negative button.
            if (showNegativeButton) {
                arguments.putBoolean(ARGUMENT_KEY_SHOW_NEGATIVE_BUTTON, true)
                if (negativeButtonResId != 0) {
                    arguments.putInt(ARGUMENT_KEY_NEGATIVE_BUTTON_RESOURCE_ID, negativeButtonResId)
                } else {
                    arguments.putString(ARGUMENT_KEY_NEGATIVE_BUTTON_TITLE, null)
                }
            }
            if (actionBundle != null) {
                arguments.putBundle(ARGUMENT_KEY_ACTION_BUNDLE, actionBundle)
            }
            // The arguments are attached before the fragment is shown, so they are part of its
            // saved state.
            return AlertDialogFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The local copy allows a smart cast to non-null inside the check.
        val activity = activity
        if (activity != null) {
            val builder = AlertDialog.Builder(activity)
            // An absent id key reads as 0, which selects the string entry instead.
            val title = if (arguments.requireBundle().getInt(ARGUMENT_KEY_TITLE_RESOURCE_ID) != 0) {
                getString(arguments.requireBundle().getInt(ARGUMENT_KEY_TITLE_RESOURCE_ID))
            } else {
                arguments.requireBundle().getString(ARGUMENT_KEY_TITLE)
            }
            builder.apply {
                // The title is a TextView themed with the title style, used instead of setTitle; a
                // null or empty title leaves no title at all.
                if (!title.isNullOrEmpty()) {
                    setCustomTitle(
                        TextView(
                            ThemedContextWrapper(activity, R.style.AppAlertDialogTitleText)
                        ).apply {
                            text = title
                            platformTypefaceApply()
                        }
                    )
                }
                val message = if (arguments.requireBundle().getInt(ARGUMENT_KEY_MESSAGE_RESOURCE_ID) != 0) {
                    getString(arguments.requireBundle().getInt(ARGUMENT_KEY_MESSAGE_RESOURCE_ID))
                } else {
                    arguments.requireBundle().getString(ARGUMENT_KEY_MESSAGE)
                }
                if (!message.isNullOrEmpty()) {
                    // With a custom title the message is shown as a styled view as well
                    if (!title.isNullOrEmpty()) {
                        setView(
                            TextView(
                                ThemedContextWrapper(activity, R.style.AppAlertDialogMessageText)
                            ).apply {
                                text = message
                                platformTypefaceApply()
                            }
                        )
                    } else {
                        // Without a custom title, the dialog's built-in message area shows the
                        // text.
                        setMessage(message)
                    }
                }
            }
            val positiveClickListener = PositiveClickListener(
                fragment = this,
                activity = activity
            )
            // Builder only ever writes null here, so for its arguments the label always comes from
            // the resource id, which defaults to com_ok.
            val positiveButtonTitle = arguments.requireBundle().getString(ARGUMENT_KEY_POSITIVE_BUTTON_TITLE)
            if (positiveButtonTitle.isNullOrEmpty()) {
                builder.setPositiveButton(
                    getString(arguments.requireBundle().getInt(ARGUMENT_KEY_POSITIVE_BUTTON_RESOURCE_ID, R.string.com_ok)),
                    positiveClickListener
                )
            } else {
                builder.setPositiveButton(
                    arguments.requireBundle().getString(ARGUMENT_KEY_POSITIVE_BUTTON_TITLE),
                    positiveClickListener
                )
            }
            // The negative button exists only when the show flag is true; its label defaults to
            // com_cancel, in the same way as the positive one.
            if (arguments.requireBundle().getBoolean(ARGUMENT_KEY_SHOW_NEGATIVE_BUTTON)) {
                val negativeClickListener = NegativeClickListener(
                    fragment = this,
                    activity = activity
                )
                val negativeButtonTitle = arguments.requireBundle().getString(ARGUMENT_KEY_NEGATIVE_BUTTON_TITLE)
                if (negativeButtonTitle.isNullOrEmpty()) {
                    builder.setNegativeButton(
                        getString(arguments.requireBundle().getInt(ARGUMENT_KEY_NEGATIVE_BUTTON_RESOURCE_ID, R.string.com_cancel)),
                        negativeClickListener
                    )
                } else {
                    builder.setNegativeButton(
                        arguments.requireBundle().getString(ARGUMENT_KEY_NEGATIVE_BUTTON_TITLE),
                        negativeClickListener
                    )
                }
            }
            // The show listener is attached before the dialog is returned, so it is in place on
            // the first show.
            return builder.create().apply {
                setOnShowListener(DialogShowListener(this))
            }
        }
        // Reached only when the fragment has no activity. The exception is logged at error level
        // when that level is loggable, a failure while logging only prints its own stack trace,
        // and the exception is then always thrown.
        IllegalStateException("Not attached to an activity").run {
            val level = LogLevel.ERROR
            val tag = LOGGER.tag
            try {
                if (Logger.isLoggable(level)) {
                    Logger.log(level, tag, this, "Unable to create dialog. Context is null.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            throw this
        }
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        // The parent fragment is asked first; the activity only when the parent is no listener
        val parent = parentFragment
        // Exactly one listener at most receives the cancel; when neither the parent nor the
        // activity is a listener, nothing happens.
        if (parent is DialogActionListener) {
            parent.onCancel(dialogId)
        } else {
            val activity = activity
            if (activity is DialogActionListener) {
                activity.onCancel(dialogId)
            }
        }
    }

    /**
     * Reads -1 when the key is absent, the same id the no-argument Builder uses.
     */
    val dialogId: Int
        get() = arguments.requireBundle().getInt(ARGUMENT_KEY_DIALOG_ID, -1)

    /** The bundle handed back to the positive-button listener. */
    val actionBundle: Bundle?
        get() = arguments.requireBundle().getBundle(ARGUMENT_KEY_ACTION_BUNDLE)
}
