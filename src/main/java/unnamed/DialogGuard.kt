package unnamed

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Keeps one alert at a time on an activity: the activity is marked while an alert is being shown,
 * and counts as showing while any of its dialog fragments is.
 */
object DialogGuard {
    private val marked = java.util.WeakHashMap<Activity, Long>()

    /** A mark lasts this long, so that two calls in one frame do not both open a dialog. */
    private const val MARK_MILLIS = 500L

    @JvmStatic
    fun isShowing(activity: Activity): Boolean {
        val markedAt = marked[activity]
        if (markedAt != null && android.os.SystemClock.uptimeMillis() - markedAt < MARK_MILLIS) return true
        val fragmentActivity = activity as? FragmentActivity ?: return false
        return fragmentActivity.supportFragmentManager.fragments.any { fragment ->
            fragment is DialogFragment && fragment.dialog?.isShowing == true ||
                fragment.childFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true }
        }
    }

    @JvmStatic
    fun markShowing(activity: Activity) {
        marked[activity] = android.os.SystemClock.uptimeMillis()
    }

    @JvmStatic
    fun isActive(activity: Activity): Boolean = isShowing(activity)

    @JvmStatic
    fun activate(activity: Activity) = markShowing(activity)
}
