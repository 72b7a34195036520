/*
 * Inflates activity_login_info with no parent and picks the loading view out of it; the caller
 * must attach rootView itself, for example through setContentView.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.naver.whaleclass.R

/** The binding of activity_login_info: the fragment's container and the loading view over it. */
class ActivityLoginInfoBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val loadingView: FrameLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityLoginInfoBinding {
            // Throws ClassCastException if the layout's root is not a FrameLayout.
            val root = inflater.inflate(R.layout.activity_login_info, null, false) as FrameLayout
            return ActivityLoginInfoBinding(root, root.findViewById(R.id.login_info_loading_view))
        }
    }
}
