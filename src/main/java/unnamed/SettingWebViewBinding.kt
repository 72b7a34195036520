/*
 * Holds the web-page settings layout's views: besides the toolbar and web view, a number picker
 * and a request button, with the constraint layout as root.
 */
package unnamed

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The binding of fragment_setting_web_view: a toolbar over the page's web view. */
class SettingWebViewBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val picker: NumberPicker,
    @JvmField val reqButton: Button,
    @JvmField val toolbar: LayoutToolbarBinding,
    @JvmField val webView: WebView,
) : ViewBinding {
    /**
     * Narrows ViewBinding's View return type to ConstraintLayout.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
