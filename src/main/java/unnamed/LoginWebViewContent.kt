/*
 * Wraps the fragment's existing web view in a Compose column with optional bars around it; the bar
 * flags come from the fragment's arguments, and taps and button states go back to the fragment, so
 * the lambda keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import com.naver.whaleclass.R

/**
 * The login module's web page screen (WebViewContentLambda.java in Kotlin): the page, with a close
 * bar on top when the arguments ask for USE_TOOLBAR, and back/forward buttons under it for
 * USE_NAVIGATION_BAR, enabled as the page history allows.
 */
fun LoginWebViewContent(fragment: LoginWebViewFragment): @Composable () -> Unit = {
    val useToolbar = fragment.arguments?.getBoolean("USE_TOOLBAR") ?: false
    val useNavigationBar = fragment.arguments?.getBoolean("USE_NAVIGATION_BAR") ?: false
    Column(Modifier.fillMaxSize()) {
        // A missing arguments bundle or key leaves both flags false, so the page alone fills the
        // column.
        if (useToolbar) {
            Row(Modifier.fillMaxWidth()) {
                // Closing goes through cancelLogin, as the page's finish tasks do.
                IconButton(onClick = { fragment.cancelLogin() }) {
                    Icon(painterResource(R.drawable.ic_24_close), contentDescription = null)
                }
            }
        }
        // weight(1f) gives the page all the height the bars leave.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // The factory returns the fragment's own web view rather than a new one, so its page
            // and history stay with the fragment.
            AndroidView(factory = { fragment.webView }, modifier = Modifier.fillMaxSize())
        }
        if (useNavigationBar) {
            Row(Modifier.fillMaxWidth()) {
                IconButton(onClick = { fragment.webView.goBack() }, enabled = fragment.canGoBackState.value) {
                    Icon(painterResource(R.drawable.common_arrow_back), contentDescription = null)
                }
                IconButton(onClick = { fragment.webView.goForward() }, enabled = fragment.canGoForwardState.value) {
                    Icon(painterResource(R.drawable.ic_arrow_right), contentDescription = null)
                }
            }
        }
    }
}
