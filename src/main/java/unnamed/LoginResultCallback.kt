package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.belmevik.workslogin.ui.login.step2.LoginStep2Fragment

/**
 * The mobile-ID app's answer to the step-2 screen: the return link it hands back is loaded in the
 * login page, which goes on with the login.
 */
internal class LoginResultCallback(private val fragment: LoginStep2Fragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val returnUrl = result.data?.data ?: return
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.webView.loadUrl(returnUrl.toString())
        }
    }
}
