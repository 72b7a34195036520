package unnamed

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** The social login screen: the social login page in the fragment's web view. */
@Composable
fun SocialLoginContent(webView: WebView) {
    AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
}
