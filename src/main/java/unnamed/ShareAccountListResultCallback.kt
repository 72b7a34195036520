package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.belmevik.workslogin.ui.LoginEntryFragment
import com.belmevik.worksshareaccount.model.ShareAccountActionType
import com.belmevik.worksshareaccount.ui.ShareAccountActivity
import kotlinx.coroutines.launch

/**
 * The share-account list's result in the login entry screen: a chosen account that keeps a session
 * cookie signs in here through the app-to-app code, one without goes to step 1 with its id; "use
 * another account" goes to step 1 empty; closing the list cancels the login.
 */
class ShareAccountListResultCallback(private val fragment: LoginEntryFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        val action = data?.getStringExtra(ShareAccountActivity.EXTRA_ACTION_TYPE)?.let { ShareAccountActionType.find(it) }
        if (result.resultCode != Activity.RESULT_OK || action == null) {
            fragment.cancelLogin()
            return
        }
        when (action) {
            ShareAccountActionType.ADD -> fragment.navigateToLoginStep1(null)
            ShareAccountActionType.SELECT -> {
                val id = data?.getStringExtra(ShareAccountActivity.EXTRA_SHARE_ACCOUNT_ID)
                val username = data?.getStringExtra(ShareAccountActivity.EXTRA_SHARE_ACCOUNT_USERNAME).orEmpty()
                val cookie = fragment.getLoginManager()?.accountRepository?.getAccounts()
                    ?.firstOrNull { it.id == id }?.cookie.orEmpty()
                if (cookie.isBlank()) {
                    fragment.navigateToLoginStep1(username)
                } else {
                    fragment.lifecycleScope.launch { fragment.appToAppRedirectAction(cookie, username) }
                }
            }
        }
    }
}
