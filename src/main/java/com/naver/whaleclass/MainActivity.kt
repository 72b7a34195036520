/*
 * Hosts the main screen: a tab pager that can't be swiped, with web pages, settings, tutorial,
 * account-change and error pages stacked over it as fragments. Start-up checks that a system
 * WebView exists, resets two locale cookies and adds the sign-in fragment tagged splashFragment.
 * That fragment's onItemsSelected callback either builds the tabs and opens a link left by the
 * launch intent, or clears local data and shows the tutorial. Links arrive as a type and a URL,
 * from intent extras or handleLink calls, and are routed to fragments by type. Sign-out and
 * account change both go through clearLocalData, and fragment tags double as back-stack names, so
 * tag lookups decide whether a screen is already up.
 */
package com.naver.whaleclass

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.naver.whaleclass.common.WhaleClassPref
import com.naver.whaleclass.data.SystemNotice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.net.URLDecoder
import java.util.ArrayList
import java.util.Locale
import java.util.Objects

import unnamed.ActivityMainBinding
import unnamed.ApiHolder
import unnamed.AppContextHolder
import unnamed.AppContextHolder2
import unnamed.BaseActivity
import unnamed.BottomNavigationFactory
import unnamed.BottomNavigationViewModel
import unnamed.CookieCheckFragment as ChangeAccountFragment
import unnamed.CookieRefreshTask
import unnamed.DeleteTokenCallback
import unnamed.DeviceTokenDeletedCallback
import unnamed.ErrorPageFragment
import unnamed.ExamModeListener
import unnamed.FilePickerCallback
import unnamed.FilePickerContract
import unnamed.HomeTabRunnable
import unnamed.StatusBarInsetsListener as InsetsListener
import unnamed.InternalLinkRunnable
import unnamed.InternalWebViewFragment
import unnamed.LogLevel
import unnamed.Logger2
import unnamed.LoginCallback
import unnamed.LoginHelper
import unnamed.LoginMethodFragment
import unnamed.LogoutListener
import unnamed.LongHolder
import unnamed.MainPagerAdapter
import unnamed.NetworkCallback
import unnamed.NoticeDialogFragment
import unnamed.NoticeViewModel
import unnamed.AccessLogReporter
import unnamed.OnInfoCallback
import unnamed.OnInfoErrorHandler
import unnamed.OnInfoSuccessHandler
import unnamed.PermissionDismissListener
import unnamed.PushUrlAction
import unnamed.LoginResumeRunnable as ResumeRunnable
import unnamed.RetryCallback
import unnamed.SystemNoticeCallback
import unnamed.TokenFailureCallback
import unnamed.TokenFailureHandler
import unnamed.TokenSuccessCallback
import unnamed.TokenSuccessHandler
import unnamed.TutorialFragment
import unnamed.UsageLogger
import unnamed.WebViewExitListener
import unnamed.WebViewFragment
import unnamed.WebViewInfo
import unnamed.WebViewInstallListener
import unnamed.clearNotification
import unnamed.getAccessToken
import unnamed.openExamMode
import unnamed.parseCookies

/**
 * Implements the sign-in fragment's listener, so the fragment added at start reports back through
 * onItemsSelected.
 */
class MainActivity : BaseActivity(), LoginMethodFragment.LoginMethodListener {
    /**
     * Set in onCreate before the WebView check, so it exists even when that check fails and
     * onCreate returns early; showSnackbar and setupStatusBar read it through getBinding.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Obtained through ViewModelProvider in onCreate, so it outlives configuration changes;
     * logout, handleLink, onItemsSelected and the token and info requests all read it.
     */
    private lateinit var viewModel: BottomNavigationViewModel

    @JvmField
    var timestamp: Long = 0
    /**
     * Filled from intent extras in onCreate and onNewIntent, and cleared by handlePendingLink only
     * after the link has been routed, so a routed link opens once.
     */
    @JvmField
    var linkType: String? = null
    /**
     * Still URL-encoded here; it must be non-empty and pass WebViewInfo.isAllowedUrl before
     * handlePendingLink hands it to handleLink, which decodes it.
     */
    @JvmField
    var linkUrl: String? = null
    /**
     * Picks onItemsSelected's branch: true builds the tabs and opens any pending link, false
     * clears local data and shows the tutorial.
     */
    @JvmField
    var shouldLoadHome = false
    @JvmField
    var isActive = false
    @JvmField
    var isLocked = false
    /**
     * Decides onResume's path: while false, each resume checks the login cookies and the network;
     * once true, only the first resume posts ResumeRunnable.
     */
    @JvmField
    var isReady = false
    /**
     * Guards the post in onResume, so ResumeRunnable is posted at most once for each activity
     * instance.
     */
    @JvmField
    var hasPostedInit = false
    @JvmField
    var isRecreated = false
    /**
     * Starts true and is set to false in onPause, but only after the WebView check there passes.
     */
    @JvmField
    var isInForeground = true

    /**
     * The default locale captured in onCreate. onConfigurationChanged compares against it, and
     * since it is lateinit, reading it before onCreate throws.
     */
    lateinit var oldLocale: Locale

    companion object {
        // Message shown as a snackbar the next time showPendingSnackbar is called.
        @JvmField
        var pendingMessage: String? = null

        /**
         * Kept in the companion, so one value is shared by every activity instance and outlives
         * each of them; it starts at Long.MIN_VALUE rather than 0.
         */
        @JvmField
        val timeHolder = LongHolder().apply { value = Long.MIN_VALUE }

        /**
         * Sends an error-level entry built from the action and source. runCatching catches any
         * throwable from the logging call and writes it to Logger2 instead, so a logging failure
         * never reaches the caller.
         */
        @JvmStatic
        fun logWebViewRecovery(action: String, message: String, source: String) {
            runCatching {
                AppContextHolder2.logger().log(LogLevel.ERROR, message, null, AppContextHolder.logAttributes(action, source))
            }.onFailure { throwable ->
                Logger2.instance.log(Log.ERROR, throwable, "Failed to log WebView recovery: $action")
            }
        }

        @JvmStatic
        fun showPendingMessage(activity: MainActivity) {
            // Shows the message only if one is waiting. The field is cleared either way, so each
            // message appears at most once.
            pendingMessage?.let { showSnackbar(activity, it) }
            pendingMessage = null
        }

        /** Before another account signs in (the account change): the previous account's data goes. */
        @JvmStatic
        fun prepareAccountChange(activity: MainActivity) {
            // Passing true keeps notifications, because clearLocalData only calls
            // clearNotification when its flag is false.
            activity.clearLocalData(true)
        }

        @JvmStatic
        fun showSnackbar(activity: MainActivity, text: String) {
            // Anchored to the binding's root layout, so it must be called after onCreate has set
            // binding.
            val snackbar = Snackbar.make(activity.getBinding().rootLayout, text, Snackbar.LENGTH_LONG)

            snackbar.view.findViewById<TextView>(R.id.snackbar_text).textAlignment = View.TEXT_ALIGNMENT_CENTER
            ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.apply {
                maxLines = Int.MAX_VALUE
            }
            snackbar.show()
        }

        @JvmStatic
        fun isWebViewAvailable(): Boolean = try {
            if (WebView.getCurrentWebViewPackage() == null) {
                throw RuntimeException("WebView not available")
            }
            // Called only so that it throws when the WebView can't be loaded; the instance itself
            // is not used.
            CookieManager.getInstance()
            true
        } catch (exception: Exception) {
            Logger2.debug("checkWebViewPackage")
            false
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, which the activity result API requires.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(
        FilePickerContract(), FilePickerCallback()
    )

    /**
     * Signs out and returns the UI to a blank state. With removeFragment true it shows the
     * account-change screen and keeps notifications; with false it shows the tutorial and clears
     * notifications through clearLocalData.
     */
    fun logout(removeFragment: Boolean) {
        // Cancels pending API requests before the local data is cleared, so none of them completes
        // against the old session.
        ApiHolder(this).api.cancelAll()

        LoginHelper.getInstance(AppContextHolder.getContext())
            .logout(AppContextHolder.getContext(), null, LogoutListener(0), LoginCallback())

        clearLocalData(removeFragment)
        viewModel.settingData = null
        viewModel.profileData = null
        viewModel.noticeData = null
        // Every tab's URL becomes about:blank, which drops the previous account's pages.
        BottomNavigationViewModel.Tab.values().forEach { tab ->
            viewModel.getTabUrl(tab.key).setValue("about:blank")
        }

        // Pops the whole back stack only when neither the tutorial nor the account-change screen
        // is showing and state is not saved, because popBackStack after onSaveInstanceState throws
        // IllegalStateException.
        if (supportFragmentManager.findFragmentByTag("tutorialFragment") == null &&
            supportFragmentManager.findFragmentByTag("changeAccountFragment") == null &&
            !supportFragmentManager.isStateSaved
        ) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        if (removeFragment) {
            // Reuses an account-change fragment that is already present instead of adding a second
            // one.
            if (supportFragmentManager.findFragmentByTag("changeAccountFragment") == null) {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.mainFrameLayout, ChangeAccountFragment(), "changeAccountFragment")
                    addToBackStack("changeAccountFragment")
                    // commitAllowingStateLoss lets the change go through even after state has been
                    // saved.
                    commitAllowingStateLoss()
                }
            }
        } else {
            showTutorial()
        }

        // setCurrentItem can throw while the FragmentManager is executing transactions. In that
        // case the error is logged and the activity finishes without resetting selectedTab.
        try {
            binding.viewPager.setCurrentItem(0, false)
        } catch (exception: Exception) {
            AppContextHolder2.logger().log(
                LogLevel.ERROR,
                "FragmentManager is already executing transactions",
                exception,
                mapOf("errorCode" to "viewpager error", "position" to "MainActivity:logoutAction")
            )
            finish()
            return
        }

        // Puts the view model's selected tab back in line with the pager's first page.
        viewModel.selectedTab.setValue(0)
    }

    /**
     * Routes a link by its type. system opens an outside app; modal and outlink push a web page
     * fragment; inlink reuses or adds the internal page; homeTab clears the stack and works on the
     * first tab; setting opens settings. Any other type is followed only when its decoded URL is
     * valid.
     */
    fun handleLink(link: String, url: String) {
        // The URL arrives form-encoded, so %2F becomes / and + becomes a space. A malformed escape
        // makes decode throw IllegalArgumentException, which this method does not catch.
        val decodedUrl = URLDecoder.decode(url, "UTF-8")

        when (link) {
            "system" -> {
                Logger2.debug("system")
                try {
                    // If no activity can handle the intent (ActivityNotFoundException) or anything
                    // else fails, a toast is shown instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(decodedUrl)))
                } catch (exception: Exception) {
                    Toast.makeText(this, R.string.cant_use_browser, Toast.LENGTH_SHORT).show()
                }
            }

            "modal" -> {
                Logger2.debug("modal")
                showFragment2(
                    WebViewFragment().apply {
                        arguments = Bundle().apply {
                            putString("url", decodedUrl)
                            putSerializable("type", WebViewFragment.WebViewType.MODAL)
                        }
                    },
                    "modalWebViewFragment",
                    true
                )
            }

            "outlink" -> {
                Logger2.debug("outlink")
                showFragment2(
                    WebViewFragment().apply {
                        arguments = Bundle().apply {
                            putString("url", decodedUrl)
                            putSerializable("type", WebViewFragment.WebViewType.EXTERNAL)
                        }
                    },
                    "externalWebViewFragment",
                    true
                )
            }

            "inlink" -> {
                Logger2.debug("inlink")
                // An existing internal page is reused instead of stacking a second one.
                val existingFragment = supportFragmentManager.findFragmentByTag("internalWebViewFragment") as? InternalWebViewFragment
                if (existingFragment != null) {
                    if (!supportFragmentManager.isStateSaved) {
                        // Flag 0 pops everything above the named entry and keeps the entry itself,
                        // which brings the internal page back to the top.
                        supportFragmentManager.popBackStack("internalWebViewFragment", 0)
                    }
                    if (existingFragment.isLoaded()) {
                        // Only a page that has finished loading is given the new URL.
                        // runOnUiThread runs the runnable at once when the caller is already on
                        // the main thread.
                        runOnUiThread(InternalLinkRunnable(existingFragment, decodedUrl))
                    }
                } else {
                    // Passed as non-modal, so showFragment2 uses the slide-in and slide-out
                    // animations.
                    showFragment2(
                        InternalWebViewFragment().apply {
                            arguments = Bundle().apply {
                                putString("url", decodedUrl)
                            }
                        },
                        "internalWebViewFragment",
                        false
                    )
                }
            }

            "homeTab" -> {
                Logger2.debug("home tab")
                // Uses the same saved-state guard as logout, since popping after state is saved
                // throws.
                if (!supportFragmentManager.isStateSaved) {
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                viewModel.selectedTab.setValue(0)
                // Runs after tab 0 has been selected, with the decoded URL and the binding.
                runOnUiThread(HomeTabRunnable(this, decodedUrl, binding))
            }

            "setting" -> {
                Logger2.debug("setting")
                showSettings()
            }

            else -> {
                // For an unknown type, a valid URL opens as a modal page and anything else is
                // ignored.
                if (URLUtil.isValidUrl(decodedUrl)) {
                    Logger2.debug("valid url")
                    showFragment2(
                        WebViewFragment().apply {
                            arguments = Bundle().apply {
                                putString("url", decodedUrl)
                                putSerializable("type", WebViewFragment.WebViewType.MODAL)
                            }
                        },
                        "modalWebViewFragment",
                        true
                    )
                }
            }
        }
    }

    /**
     * Logs whether the retry was manual, then starts this activity with makeRestartActivityTask,
     * which clears the task and makes this activity its new root, so the whole screen stack is
     * rebuilt.
     */
    fun restartActivity(isRestart: Boolean) {
        logWebViewRecovery(
            action = "WebViewRecoveryRestart",
            message = "manualRetry=$isRestart",
            source = "MainActivity:restartMainActivity"
        )
        val componentName = componentName
        val intent = Intent.makeRestartActivityTask(componentName)
        startActivity(intent)
    }

    /** Opens the settings screen over the tabs, as a modal page with back and close. */
    fun showSettings() {
        showFragment2(unnamed.SettingFragment(), "settingFragment", true)
    }

    /**
     * Adds the fragment over the main frame and uses the tag both as the fragment tag and as the
     * back-stack name, so findFragmentByTag and popBackStack(tag, …) can both find it.
     */
    fun showFragment2(
        fragment: Fragment,
        tag: String,
        isModal: Boolean
    ) {
        val enterAnim = if (isModal) R.anim.slide_up else R.anim.slide_in
        val exitAnim = if (isModal) R.anim.slide_down else R.anim.slide_out
        try {
            supportFragmentManager.beginTransaction().apply {
                // The order is enter, exit, popEnter, popExit. For a modal, the new screen slides
                // up while the old one fades out; on back, the old screen fades in while the modal
                // slides down.
                setCustomAnimations(enterAnim, R.anim.fade_out, R.anim.fade_in, exitAnim)
                add(R.id.mainFrameLayout, fragment, tag)
                addToBackStack(tag)
                commit()
            }
        } catch (exception: Exception) {
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(enterAnim, R.anim.fade_out, R.anim.fade_in, exitAnim)
                add(R.id.mainFrameLayout, fragment, tag)
                addToBackStack(tag)
                commitAllowingStateLoss()
            }
            val localizedMessage = exception.localizedMessage
            AppContextHolder2.logger().log(
                LogLevel.ERROR,
                localizedMessage.toString(),
                null,
                mapOf(
                    "errorCode" to "fragment transaction error",
                    "position" to "MainActivity:showFragment()"
                )
            )
        }
    }

    /**
     * The dialog can't be dismissed by back or by an outside touch. dialogTag is used only as the
     * logged message if show throws; the fragment tag is always systemDialogTag.
     */
    fun showSystemNoticeDialog(responseModel: BottomNavigationViewModel.NoticeType, notice: SystemNotice, dialogTag: String) {
        val dialog = NoticeDialogFragment(responseModel, notice).apply {
            isCancelable = false
        }
        try {
            dialog.show(supportFragmentManager, "systemDialogTag")
        } catch (exception: Exception) {
            AppContextHolder2.logger().log(
                LogLevel.ERROR,
                dialogTag,
                exception,
                mapOf(
                    "errorCode" to "showSystemNoticeDialog",
                    "position" to "MainActivity"
                )
            )
        }
    }

    private fun setupBottomNavigation() {
        val pager = binding.viewPager
        // Saving is off, so the pager doesn't restore its own state, and swiping is off, so tabs
        // change only through setCurrentItem in code.
        pager.isSaveEnabled = false
        pager.isUserInputEnabled = false
        // Keeps up to 4 pages on each side of the current one alive instead of destroying and
        // recreating them.
        pager.offscreenPageLimit = 4
        pager.adapter = MainPagerAdapter(
            Objects.requireNonNull(supportFragmentManager),
            Objects.requireNonNull(lifecycle)
        )
    }

    fun getBinding(): ActivityMainBinding = binding

    /**
     * On Android 13 and later without the notification permission, explains the permission once,
     * then routes the link saved from the intent.
     */
    fun handlePendingLink() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            val prefs = WhaleClassPref(this)
            val notificationPermission = prefs.shouldRequestNotificationPermission
            if (notificationPermission) {
                // The preference is cleared before the dialog is shown, so the explanation appears
                // at most once, however the dialog ends.
                WhaleClassPref(this).shouldRequestNotificationPermission = false
                val dialogBuilder = AlertDialog.Builder(this).apply {
                    setTitle(getString(R.string.post_notification_permission_title))
                    setMessage(getString(R.string.post_notification_permission_message))
                    setPositiveButton(getString(R.string.ok), null)
                    // This listener runs on every dismissal, including the OK button, which has no
                    // listener of its own.
                    setOnDismissListener(PermissionDismissListener(this@MainActivity))
                }
                dialogBuilder.create()
                dialogBuilder.create().show()
            }
        }

        // The raw, still-encoded URL is checked before handleLink decodes it. Both fields are
        // cleared only after a link is handled, so a rejected link stays stored.
        if (!linkUrl.isNullOrEmpty() && WebViewInfo.isAllowedUrl(linkUrl.toString())) {
            UsageLogger.log(PushUrlAction.PUSH_URL_ACT)
            handleLink(linkType.orEmpty(), linkUrl.orEmpty())
            linkType = null
            linkUrl = null
        }
    }

    /**
     * Requests a token using the stored access token. With no access token, the failure callback
     * runs at once with true and no request is sent.
     */
    fun fetchWithToken(
        url: String,
        logMessage: String,
    ) {
        val tokenViewModel = viewModel
        val successAction = TokenSuccessCallback(this, url, logMessage, 1)
        val errorAction = TokenFailureCallback(2, this)
        val accessToken = LoginHelper.getAccessToken()
        if (accessToken.isEmpty()) {
            errorAction.invoke(true)
            return
        }
        tokenViewModel.repository.requestToken(
            accessToken,
            TokenSuccessHandler(1, successAction),
            TokenFailureHandler(2, errorAction)
        )
    }

    /**
     * Called by the sign-in fragment when it finishes. The splash fragment is removed first,
     * allowing state loss, so the removal happens even when state is saved.
     */
    override fun onItemsSelected(items: ArrayList<*>?) {
        (supportFragmentManager.findFragmentByTag("splashFragment"))?.let { fragment ->
            supportFragmentManager.beginTransaction().apply {
                remove(fragment)
                commitAllowingStateLoss()
            }
        }

        when {
            shouldLoadHome -> {
                viewModel.items = items
                viewModel.homeUrl = "https://mclass.whalespace.io/"
                viewModel.initTabs()
                // Pending links are opened only after the tabs have been built.
                handlePendingLink()
                // The signed-in user's access is logged once the profile gives the user number.
                NoticeViewModel().let { it.loadProfile(LoginHelper.getAccessToken(), AccessLogReporter(it), {}) }
            }

            else -> {
                // Passes false, so notifications are cleared along with the user data before the
                // tutorial appears.
                clearLocalData(false)
                showTutorial()
            }
        }
    }

    /**
     * Runs only for changes the manifest declares as handled. A new default locale starts a fresh
     * task, because NEW_TASK with CLEAR_TASK drops the current one, so every screen is rebuilt; an
     * unchanged locale does nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newLocale = Locale.getDefault()
        if (oldLocale != newLocale) {
            val intent = Intent(this@MainActivity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    /**
     * The view model and binding are set up before setupStatusBar, which reads the binding, and
     * before the WebView check, whose failure path returns early and skips the pager, the sign-in
     * fragment and the notice loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webViewVersion = WebViewInfo.getWebViewVersion()
        AppContextHolder2.logger().log(
            LogLevel.INFO,
            webViewVersion,
            null,
            mapOf(
                "errorCode" to "WebViewVersion",
                "position" to "WhaleClassWebViewUtil:logWebViewVersion"
            )
        )
        // The link extras are kept for handlePendingLink, which runs once sign-in completes.
        linkType = intent.getStringExtra("linkType")
        linkUrl = intent.getStringExtra("linkUrl")
        viewModel = ViewModelProvider(
            this,
            BottomNavigationFactory(this)
        ).get(BottomNavigationViewModel::class.java)

        binding = DataBindingUtil.setContentView(this@MainActivity, R.layout.activity_main)
        binding.setLifecycleOwner(this@MainActivity)
        binding.setViewModel(viewModel)

        setupStatusBar()
        oldLocale = Locale.getDefault()

        // Same test as isWebViewAvailable, but a failure here shows a dialog that can't be
        // cancelled and offers to install the WebView or exit.
        try {
            if (WebView.getCurrentWebViewPackage() == null) {
                throw RuntimeException("WebView not available")
            }
            CookieManager.getInstance().let { cookieManager ->
                cookieManager.setCookie("https://.whalespace.io/", "M_EDWITH_LOCALE=")
                cookieManager.setCookie("https://.whalespace.io/", "EDWITH_LOCALE=")
                cookieManager.flush()
            }
        } catch (exception: Exception) {
            val message = "WebView initialization failed: ${exception.message}"
            Logger2.debug(message)
            AppContextHolder2.logger().log(
                LogLevel.ERROR,
                "initLocaleCookies",
                exception,
                mapOf(
                    "errorCode" to "cookie",
                    "position" to "initLocaleCookies"
                )
            )

            AlertDialog.Builder(this)
                .setMessage(getString(R.string.webview_error_message))
                .setPositiveButton(getString(R.string.webview_error_install), WebViewInstallListener(this))
                .setNegativeButton(getString(R.string.webview_error_exit), WebViewExitListener(this))
                .setCancelable(false)
                .create()
                .show()
            // Returning here leaves no pager and no sign-in fragment, so the dialog's two buttons
            // are the only way on.
            return
        }

        setupBottomNavigation()
        switchToSplashFragment()
        // The system notices and a forced update are asked for at every start, signed in or not.
        NoticeViewModel().noticeLoader.load(this)
    }

    /**
     * For an instance that is already running, only the link extras are replaced. They are routed
     * by the next handlePendingLink call, not here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        linkType = intent.getStringExtra("linkType")
        linkUrl = intent.getStringExtra("linkUrl")
    }

    override fun onPause() {
        super.onPause()
        // Without a WebView it returns before flushing, so isInForeground and the background log
        // are left unchanged.
        if (!isWebViewAvailable()) return
        // Flushing stores cookies set by web pages before the app may be stopped in the
        // background.
        CookieManager.getInstance().flush()
        isInForeground = false
        UsageLogger.log(PushUrlAction.BACKGROUND)
    }

    override fun onResume() {
        super.onResume()

        if (isReady) {
            if (!hasPostedInit) {
                hasPostedInit = true
                // The post runs ResumeRunnable from the decor view's message queue, after this
                // resume has finished.
                getWindow().getDecorView().post(ResumeRunnable(this))
            }
        } else if (isWebViewAvailable()) {
            // While not ready, reads the login cookies, refreshes them in the background when they
            // are missing or stale, then checks the network.
            val cookies = LoginHelper.parseCookies(
                CookieManager.getInstance()
                    .getCookie("https://.whalespace.io/") ?: ""
            )
            // Either cookie counts as a login; a refresh is forced only when both are missing or
            // empty.
            val buc = cookies["BUC"]
            val nnb = cookies["NNB"]

            Logger2.debug("cookie = $nnb, $buc")

            // Refresh when no login cookie exists or the last login is unknown or older than 180 days.
            if ((buc.isNullOrEmpty() && nnb.isNullOrEmpty()) ||
                WhaleClassPref(AppContextHolder.getContext()).lastLoginTime.let { lastLoginTime ->
                    lastLoginTime == 0L || System.currentTimeMillis() - lastLoginTime > 180L * 86400 * 1000
                }
            ) {
                // 180 days is 180 × 86,400 × 1,000 = 15,552,000,000 ms, and 180L keeps the product
                // in Long where Int would overflow. The new scope has no tie to the activity
                // lifecycle, so the refresh is not cancelled when the activity is destroyed.
                CoroutineScope(Dispatchers.IO).launch(block = CookieRefreshTask(2, null))
            }

            checkNetworkOrRetry(NetworkCallback(1, this))
        }
    }

    /**
     * Runs the action at once when any network is active. Otherwise it shows an error page whose
     * retry button wraps the same action; while that page is up, further calls do nothing.
     */
    fun checkNetworkOrRetry(retryAction: () -> Unit) {
        val cm = (AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        when {
            cm.activeNetwork != null -> retryAction.invoke()

            else -> {
                val mainDesc = getString(R.string.client_error_desc)
                val subDesc = getString(R.string.client_http_error_default)
                val buttonStr = getString(R.string.retry)
                val retryCallBack = RetryCallback(retryAction, this)
                val noNetworkDialog = ErrorPageFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("type", ErrorPageFragment.ErrorType.CLIENT_ERROR)
                        putString("mainDesc", mainDesc)
                        putString("subDesc", subDesc)
                        putString("buttonStr", buttonStr)
                    }
                    onRetry = retryCallBack
                }

                // Allows only one error page at a time, keyed by its tag.
                if (supportFragmentManager.findFragmentByTag("errorPageFragment") != null) {
                    return
                }

                supportFragmentManager.beginTransaction().apply {
                    // Uses its own frame rather than mainFrameLayout, so the error page is added
                    // without replacing the pages stacked there.
                    add(R.id.errorPageFrameLayout, noNetworkDialog, "errorPageFragment")
                    addToBackStack("errorPageFragment")
                    commitAllowingStateLoss()
                }
            }
        }
    }

    private fun setupStatusBar() {
        // Before Android 15 the bar is painted white with dark icons. From Android 15 the status
        // bar colour setter is deprecated and edge-to-edge is enforced for apps targeting it, so
        // insets go to a listener on the root layout instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.apply {
                statusBarColor = Color.WHITE
                decorView.let { decorView ->
                    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = true
                }
            }
            return
        }
        val rootView = getBinding().rootLayout
        ViewCompat.setOnApplyWindowInsetsListener(rootView, InsetsListener(this))
    }

    /**
     * Adds the sign-in fragment in the splash frame under splashFragment, the tag onItemsSelected
     * removes. It uses plain commit, so it must run before state is saved, as it does from
     * onCreate.
     */
    private fun switchToSplashFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out_splash,
                R.anim.fade_in,
                R.anim.fade_out_splash
            )
            .add(R.id.splashFrameLayout, LoginMethodFragment(), "splashFragment")
            .addToBackStack(null)
            .commit()
    }

    fun showTutorial() {
        // Returns early if the tutorial is already showing; otherwise replace clears the main
        // frame before adding the tutorial.
        if (supportFragmentManager.findFragmentByTag("tutorialFragment") != null) {
            return
        }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.mainFrameLayout, TutorialFragment(), "tutorialFragment")
            addToBackStack("tutorialFragment")
            commitAllowingStateLoss()
        }
    }

    /** Goes back to the first tab. */
    fun navigateHome() {
        viewModel.selectedTab.setValue(0)
    }

    fun getViewModel(): BottomNavigationViewModel = viewModel

    /** The view model under the name the tab pages use. */
    val mainViewModel: BottomNavigationViewModel get() = viewModel

    /** timestamp under the name the tab pages use: the time of the last back press. */
    var backPressedTime: Long
        get() = timestamp
        set(value) {
            timestamp = value
        }

    /**
     * Opens exam mode only when the smallest screen width is at least 600dp and, on Android 11 and
     * later, the device reports no hinge-angle sensor. A 600dp tablet opens it; a phone, or a
     * foldable with a hinge sensor, gets the restriction dialog.
     */
    fun showExamModeRestriction(message: String) {
        val sdkInt = Build.VERSION.SDK_INT
        Logger2.debug(
            "foldableState = " +
                (if (sdkInt >= Build.VERSION_CODES.R) packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE) else false)
        )

        when {
            resources.configuration.smallestScreenWidthDp >= 600 &&
                (if (sdkInt >= Build.VERSION_CODES.R) !packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE) else true) ->
                LoginHelper.openExamMode(this, message)

            else -> {
                val title = getString(R.string.app_name)
                val message = getString(R.string.exam_mode_restriction_message)
                val positiveLabel = getString(R.string.ok)
                AlertDialog.Builder(this).apply {
                    if (title != null) setTitle(title)
                    setMessage(message)
                    setPositiveButton(positiveLabel, ExamModeListener())
                    setCancelable(true)
                }.create().show()
            }
        }
    }

    /**
     * Sends the activity name with the access token, and the response goes through OnInfoCallback
     * to the success or error handler. With no access token, onError runs at once with 0 and no
     * request is sent.
     */
    fun sendOnInfo(activity: String) {
        val infoViewModel = viewModel
        val noticeCallback = SystemNoticeCallback(this)
        val repository = infoViewModel.repository
        val onSuccess = OnInfoSuccessHandler(this, noticeCallback)
        val onError = OnInfoErrorHandler(1, this)
        val accessToken = LoginHelper.getAccessToken()
        if (accessToken.isEmpty()) {
            onError.invoke(0)
            return
        }
        repository.apiClient.getService().whaleOnInfo(accessToken, activity).enqueue(OnInfoCallback(onError, onSuccess))
    }

    /**
     * Asks the server to delete the device token only when both an access token and a stored
     * device token exist; in every other case the deleted callback runs at once. The stored user
     * fields are blanked right away, without waiting for the server.
     */
    fun clearLocalData(notificationClear: Boolean) {
        val tokenViewModel = viewModel
        val onDeleted = DeviceTokenDeletedCallback()
        val repository = tokenViewModel.repository
        val accessToken = LoginHelper.getAccessToken()
        if (accessToken.isEmpty()) {
            onDeleted.invoke()
        } else {
            val deviceToken = WhaleClassPref(AppContextHolder.getContext()).deviceToken
            if (deviceToken != null) {
                repository.apiClient.getService().deleteDeviceToken(accessToken, deviceToken).enqueue(DeleteTokenCallback(onDeleted))
            } else {
                onDeleted.invoke()
            }
        }
        with(WhaleClassPref(AppContextHolder.getContext())) {
            userId = ""
            userName = ""
            userRole = ""
            userProfile = ""
            userUpdatedAt = 0L
            // The stored session goes too, so no later session check sends its NEO_SES again.
            gSaasToken = ""
        }
        // True keeps notifications, as in an account change; false clears them.
        if (!notificationClear) {
            LoginHelper.clearNotification()
        }
        // Detaches the signed-in user from later log entries.
        AppContextHolder2.logger().setUser(null)
    }
}
