package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat

/**
 * Run once the window is laid out: keeps the content view above the navigation bar by adding the
 * bar's height to the content's own bottom margin.
 */
class BottomInsetPostRunnable(private val activity: Activity) : Runnable {
    override fun run() {
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        val baseBottomMargin = (content.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: return
        ViewCompat.setOnApplyWindowInsetsListener(content, BottomInsetListener(baseBottomMargin))
        ViewCompat.requestApplyInsets(content)
    }
}
