package unnamed

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.ui.login.step2.LoginStep2Fragment
import com.naver.whaleclass.R

/**
 * The step-2 screen's content (LoginStep2ComposeLambda.java in Kotlin): the login page, and under
 * it the "use another account" button, hidden while the keyboard is open.
 */
internal fun LoginStep2ComposeLambda(fragment: LoginStep2Fragment): @Composable () -> Unit = {
    val keyboardVisible by fragment.viewModel.keyboardVisible.observeAsState(false)
    // The label depends on whether the screen was opened from account sharing.
    val text = stringResource(
        if (fragment.fromShareAccount) R.string.login_accountlist_button_anothermethod
        else R.string.login_step2_use_other_account
    )
    LoginStep2Content(fragment.webView, text, keyboardVisible == true) {
        fragment.viewModel.postEvent(LoginEvent.UseOtherAccount)
    }
}

@Composable
fun LoginStep2Content(webView: WebView, text: String, keyboardVisible: Boolean, onClick: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
        }
        if (!keyboardVisible) {
            TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                Text(text)
            }
        }
    }
}
