package unnamed

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * The login pages' chrome client: a page's file input opens the system chooser (request 42422);
 * the screen hands the picked file back through [fileCallback].
 */
class LoginWebChromeClient(private val fragment: Fragment) : WebChromeClient() {
    var fileCallback: ValueCallback<Array<Uri>?>? = null

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>?>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        fileCallback?.onReceiveValue(null)
        fileCallback = filePathCallback
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(fileChooserParams.createIntent(), 42422)
        return true
    }
}
