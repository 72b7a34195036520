/*
 * On each resume, decides whether to show the shared-account login popup or cancel the login. Only
 * SHARE_ACCOUNT_LIST mode, or FIDO_LOGIN with stored accounts, reaches the popup, and a flag
 * cleared in onStop keeps it from being shown twice while the screen stays visible. The popup's UI
 * callback is set on the shared supporter before showing and removed in onDestroyView, and
 * navigateToLoginStep1 forwards a user ID to step 1.
 */
package com.belmevik.workslogin.ui

import android.os.Bundle
import com.naver.whaleclass.R
import com.belmevik.workslogin.config.LoginViewConfiguration
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.worksshareaccount.config.ShareAccountViewConfiguration
import com.belmevik.worksshareaccount.ui.ShareAccountUiSupporter
import unnamed.BundleFactory
import unnamed.FragmentResultLauncher
import unnamed.IntentExtras
import unnamed.KeyValuePair
import unnamed.LoginBaseFragment
import unnamed.StartActivityContract
import unnamed.ShareAccountListResultCallback
import unnamed.ShareAccountRemovalCallback

class LoginEntryFragment: LoginBaseFragment() {
    /**
     * Set just before the popup is shown so later resumes skip it; reset in onStop, so leaving and
     * returning to the screen shows it again.
     */
    private var shareLoginHandled = false

    private lateinit var loginActivityMode: LoginActivityMode

    /**
     * Handed to showShareLogin; results of that launch go to a ShareAccountListResultCallback
     * built on this fragment.
     */
    private val loginLauncher: FragmentResultLauncher = registerForResult(StartActivityContract(), ShareAccountListResultCallback(this)) as FragmentResultLauncher

    override fun onStop() {
        super.onStop()
        shareLoginHandled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = getHostActivity()
        if (activity != null) {
            val intent = activity.intent
            // onResume reads this field, so it relies on the host activity being present here.
            loginActivityMode = IntentExtras.getSerializable(intent, "EXTRA_LOGIN_MODE", LoginActivityMode::class.java) ?: LoginActivityMode.NONE
        }
    }

    override fun onResume() {
        super.onResume()

        if (shareLoginHandled) {
            return
        }

        when(loginActivityMode) {
            LoginActivityMode.SHARE_ACCOUNT_LIST -> { }
            LoginActivityMode.FIDO_LOGIN -> {
                val loginManager = getLoginManager()
                if (loginManager == null) {
                    cancelLogin()
                    return
                }

                val repository = loginManager.accountRepository
                if (repository == null || repository.hasAccounts() == false) {
                    cancelLogin()
                    return
                }
            }
            else -> {
                cancelLogin()
                return
            }
        }

        // 공유계정 목록 팝업 띄워야 함
        val activity = getHostActivity() ?: return
        val loginManager = getLoginManager() ?: return

        val repository = loginManager.accountRepository
        val accounts = repository.getAccounts()
        // An empty list returns quietly without cancelling, unlike the mode checks above.
        if (accounts.isEmpty()) {
            return
        }

        // Falls back to the empty configuration if the manager or its view configuration is null.
        val loginConfig = getLoginManager()?.viewConfiguration ?: LoginViewConfiguration.emptyConfig
        val logoImage = loginConfig.logoImage
        val shareAccountConfig = ShareAccountViewConfiguration(logoImage = logoImage)

        val uiSupporter = ShareAccountUiSupporter.getInstance()
        uiSupporter.setUiCallback(ShareAccountRemovalCallback(repository, loginManager, activity))
        // Set before showing, so the flag is already true on any resume that follows.
        shareLoginHandled = true
        uiSupporter.showShareLogin(activity, loginLauncher, shareAccountConfig, accounts)
    }

    fun navigateToLoginStep1(userId: String?) {
        // A non-blank ID marks a shared-account start: "user01" gives true, while null or a blank
        // string gives false.
        val fromShareAccount = userId.isNullOrBlank().not()
        navigateTo(
            actionId = R.id.action_loginEntryFragment_to_loginStep1Fragment,
            bundle = BundleFactory.of(
                KeyValuePair("LOGIN_PARAM", userId),
                KeyValuePair("FROM_SHARE_ACCOUNT", fromShareAccount),
            )
        )
    }

    private fun navigateTo(actionId: Int, bundle: Bundle?) = navigateTo(this, actionId, bundle)

    override fun onDestroyView() {
        // Undoes the setUiCallback made in onResume on the shared supporter instance.
        val uiSupporter = ShareAccountUiSupporter.getInstance()
        uiSupporter.removeUiCallback()
        super.onDestroyView()
    }
}
