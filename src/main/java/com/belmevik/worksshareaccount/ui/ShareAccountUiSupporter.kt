/*
 * Process-wide singleton that holds the host's removal callback and opens the share-account
 * screen. Each showShareLogin overload builds the same intent from the configuration and account
 * list. They differ only in how they start the activity: an ActivityResultLauncher,
 * startActivityForResult with a request code, or a plain startActivity that returns no result. The
 * view model reads the callback from here, so setUiCallback must run before a removal is
 * requested.
 */
package com.belmevik.worksshareaccount.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.belmevik.worksshareaccount.config.ShareAccountViewConfiguration
import unnamed.ShareAccountDto

class ShareAccountUiSupporter {
    companion object {
        private var instance: ShareAccountUiSupporter? = null

        fun getInstance(): ShareAccountUiSupporter {
            // Checked again inside the lock so two racing callers create only one instance.
            return instance ?: synchronized(this) {
                instance ?: ShareAccountUiSupporter().also {
                    instance = it
                }
            }
        }
    }

    var shareAccountUiCallback: ShareAccountUiCallback? = null
    fun removeUiCallback() {
        shareAccountUiCallback = null
    }

    fun setUiCallback(uiCallback: ShareAccountUiCallback) {
        shareAccountUiCallback = uiCallback
    }

    fun showShareLogin(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent?>,
        config: ShareAccountViewConfiguration,
        accountList: List<ShareAccountDto>
    ) {
        activityResultLauncher.launch(
            ShareAccountActivity.createIntent(activity, config, accountList)
        )
    }

    fun showShareLogin(
        activity: Activity,
        requestCode: Int,
        config: ShareAccountViewConfiguration,
        accountList: List<ShareAccountDto>
    ) {
        activity.startActivityForResult(
            ShareAccountActivity.createIntent(activity, config, accountList),
            requestCode
        )
    }

    fun showShareLogin(
        activity: Activity,
        config: ShareAccountViewConfiguration,
        accountList: List<ShareAccountDto>
    ) {
        activity.startActivity(
            ShareAccountActivity.createIntent(activity, config, accountList)
        )
    }
}
