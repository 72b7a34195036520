/*
 * Runs a login screen inside a WebView: it gives the page a chrome client and a JavaScript bridge,
 * and it offers open hooks that the bridge and the page's clients call. It also turns a successful
 * login into a stored account and reports the outcome on LoginEventBus. setupViews creates the
 * chrome client, account client and URL builder from configuration. onViewCreated then attaches
 * whatever chrome client exists at that point, so the page gets none if setupViews has not run
 * yet. Back and close requests walk the page's history before leaving the screen.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.naver.whaleclass.R
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.model.LoginType
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

abstract class LoginDefaultWebViewFragment : LoginBaseFragment(), ActivityResultHandler {

    /**
     * Subclasses must assign this before onViewCreated runs, because it is read there and reading
     * an unassigned lateinit property throws.
     */
    lateinit var webView: WebView

    private var webChromeClient: LoginWebChromeClient? = null
    protected var accountClient: AccountClient? = null
    protected var tokenHelper: LoginUrlBuilder? = null

    /**
     * Built once on the first network error and reused, so repeated failures never stack several
     * dialogs.
     */
    private var errorDialog: AlertDialog? = null

    /** Back/forward controls bound to the page, where a screen has them. */
    protected var webViewNavigationControls: WebViewNavigationControls? = null

    /** What a screen's web view client builds its login URLs with. */
    protected val webViewClient: LoginUrlBuilder? get() = tokenHelper

    /** Sets the page's web view client (screens that load a page of their own). */
    open fun setupWebViewClient() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView.webChromeClient = webChromeClient
        // Exposes the bridge to page scripts under JAVASCRIPT_OBJECT_NAME, and the bridge calls
        // back into this fragment's open hooks.
        webView.addJavascriptInterface(LoginWebInterface(this), JAVASCRIPT_OBJECT_NAME)
    }

    /**
     * Each call replaces all three helpers with new instances built from the current
     * configuration.
     */
    override fun setupViews() {
        webChromeClient = LoginWebChromeClient(this)
        accountClient = AccountClient(configuration)
        tokenHelper = LoginUrlBuilder(configuration)
    }

    final override fun navigateToStart() {
        webView.clearHistory()

        // Cookies are removed only when loginManager and its configuration are both non-null, so a
        // later login page starts without the previous session's cookies.
        loginManager?.configuration?.let { WebCookieInitializer(it) }?.apply {
            cookieManager.removeAllCookies(CookieRemovalCallback())
            cookieManager.removeSessionCookies(CookieRemovalCallback())
            cookieManager.flush()
        }

        // The base navigation runs last, after the page history and cookies are gone.
        super.navigateToStart()
    }

    /**
     * Back and page close step back one page while the WebView has history, and leave the screen
     * only from its first page.
     */
    override fun finishIfNotLoggedIn() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.finishIfNotLoggedIn()
        }
    }

    @OptIn(ExperimentalTime::class)
    fun addAccount(loginType: LoginType, result: LoginSuccessResult, countryCode: String?) {
        // The whole registration runs in lifecycleScope, and every outcome is sent as a
        // LoginResultEvent rather than returned to the caller.
        lifecycleScope.launch {
            LoginEventBus.emit(LoginProgress.START)

            val registerAccountResult = loginManager?.accountManager?.let { accountManager ->
                val accountStatus = AccountStatus.fromStatus(loginType.code)
                val onAccountRegistered: suspend (Account) -> Unit = { account ->
                    loginManager?.selectAccount(account, true)
                }
                val repository = accountManager.repository
                val storage = repository.storage
                val cookieStore = repository.cookieStore

                // Cookies of the login domain, split into single "name=value" entries
                val cookies = cookieStore.cookieManager
                    .getCookie(LoginCookieStore.toUrl(cookieStore.domain))
                    ?.split(';')
                    ?.map { it.trim() }
                    ?: emptyList()
                // Rebuilds one header-style string from the trimmed entries, so "a=1;b=2" is
                // stored as "a=1; b=2". With no cookie the list is empty and the string has no
                // entries.
                val cookie = cookies.joinToString("; ")

                // An account counts as the same one when both userIdNo and domainId match, and
                // then it is updated instead of added again.
                val existingAccount = storage.getAccounts().firstOrNull {
                    it.userIdNo == result.userIdNo && it.domainId == result.domainId
                }
                val activeAccount = storage.getAccounts().firstOrNull { it.status == AccountType.ACTIVE }

                val account = AccountModel(
                    AccountType.ACTIVE,
                    accountStatus,
                    AccountSubState.NONE,
                    Clock.System.now().toEpochMilliseconds(),
                    result.userIdNo,
                    result.domainId,
                    result.tenantId,
                    result.email,
                    false,
                    result.isGuestAccount,
                    cookie
                )
                // The repository call's Boolean becomes registerAccountResult. A missing
                // loginManager or accountManager gives false and therefore a Failure.
                if (existingAccount == null) {
                    repository.addAccount(account, activeAccount, cookies, onAccountRegistered)
                } else {
                    repository.updateAccount(existingAccount, account, activeAccount, cookies, onAccountRegistered)
                }
            } ?: false

            // Preferences and the Success event are written only after registration succeeded, and
            // Success carries whichever account the account manager now reports as current.
            if (registerAccountResult) {
                context?.let { context ->
                    val loginPreferences = LoginPreferences(context)
                    loginPreferences.sharedPreferences()?.edit()
                        ?.putString("recent_login_method", loginType.code)
                        ?.apply()
                    // An empty or null country code leaves any stored one unchanged.
                    if (!countryCode.isNullOrEmpty()) {
                        loginPreferences.sharedPreferences()?.edit()
                            ?.putString("country_code", countryCode)
                            ?.apply()
                    }
                }
                val success = LoginResult.Success(
                    loginManager?.accountManager?.getCurrentAccount(),
                    result.loginSuccessType?.name,
                    result.fidoRegisterEnabled
                )
                LoginEventBus.emit(LoginResultEvent(success))
            } else {
                val failure = LoginResult.Failure(
                    com.belmevik.workslogin.model.Error(message = "Failed to registerAccount"),
                    result
                )
                LoginEventBus.emit(LoginResultEvent(failure))
            }
        }.invokeOnCompletion {
            // Launching with NonCancellable makes this coroutine run without the scope's job as
            // its parent. STOP is therefore still emitted when the registration coroutine ended by
            // cancellation or failure, pairing with the START emitted earlier.
            lifecycleScope.launch(NonCancellable) {
                LoginEventBus.emit(LoginProgress.STOP)
            }
        }
    }

    open fun onLoginStarted() {
    }

    open fun onLoginResult(result: LoginSuccessResult) {
    }

    /** A login that the page's web view client saw succeed (social and invite pages). */
    open fun processLoginSuccess(loginResult: LoginSuccessResult) {
    }

    /** addAccount under the name the social and invite pages use. */
    fun onAddAccountResult(loginType: LoginType, result: LoginSuccessResult, countryCode: String?) {
        addAccount(loginType, result, countryCode)
    }

    /** The page could not be loaded. */
    open fun onReceiveError() {
    }

    /** The join page asks for its account options (worksAuth.openJoinAccountOptions). */
    open fun openJoinAccountOptions(jsonData: String) {
    }

    /** The page asks for the mobile-ID login (worksAuth.bmcLogin). */
    open fun bmcLogin(json: String) {
    }

    /** The page links another login to the account (worksAuth.linkOtherLogin). */
    open fun linkOtherLogin(userId: String, isRefreshing: Boolean, deviceId: String?) {
    }

    /** The page finished setting up the 2-step verification (worksAuth.didFinishConnect2StepVerify). */
    open fun didFinishConnect2StepVerify(success: Boolean) {
    }

    /** The page asks for another login method (worksAuth.loginOtherMethod). */
    open fun loginOtherMethod() {
    }

    open fun reloadWhenOnline() {
        val networkCapabilities = context?.run {
            getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        }?.let { connectManager ->
            connectManager.run {
                getNetworkCapabilities(activeNetwork)
            }
        }

        // The check looks only at whether the active network claims internet capability. A null
        // context, manager or capability set counts as offline.
        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            webView.clearCache(true)
            webView.clearHistory()
        } else {
            // Blanking the page keeps the failed page's content out of view behind the dialog.
            webView.loadUrl("about:blank")
            showNetworkErrorDialog()
        }
    }

    fun showNetworkErrorDialog() {
        // A showing dialog is left as it is. Otherwise the cached dialog is shown again, or one is
        // created when a context exists.
        if (errorDialog?.isShowing == true) return
        (errorDialog ?: context?.let { context ->
            val builder = AlertDialog.Builder(context)
            builder.run {
                setMessage(R.string.login_error_step1_network)
                setCancelable(false)
                setPositiveButton(R.string.login_com_retry) { _, _ ->
                    reloadWhenOnline()
                }
                setOnCancelListener {
                    // This calls the base class version directly, so cancelling leaves the screen
                    // without first stepping back through the page's history.
                    super@LoginDefaultWebViewFragment.finishIfNotLoggedIn()
                }
                create().apply {
                    setCanceledOnTouchOutside(false)
                }
            }
        }?.also { errorDialog = it })?.show()
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The chrome client's fileCallback receives the returned data URI only when the result
            // is RESULT_OK and the intent carries one. In every other case it receives null.
            42422 -> {
                val result = data
                    ?.takeIf { resultCode == Activity.RESULT_OK }
                    ?.data?.let { arrayOf(it) }
                webChromeClient?.fileCallback?.onReceiveValue(result)
            }
        }
        // The base class is called for every request code, including 42422.
        super.onActivityResult(requestCode, resultCode, data)
    }

    protected companion object {
        const val JAVASCRIPT_OBJECT_NAME = "worksAuth"

        /** The page closes itself (worksAuth.close): the login is left as the back key leaves it. */
        @JvmStatic
        fun onClose(fragment: LoginDefaultWebViewFragment) {
            // Closing from the page follows the same path as the back key, through the overridden
            // finishIfNotLoggedIn.
            fragment.finishIfNotLoggedIn()
        }
    }
}
