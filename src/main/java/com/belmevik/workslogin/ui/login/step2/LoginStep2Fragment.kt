/*
 * Runs the second login step, in which a WebView is driven by events from a view model and a
 * native verification app is launched when the page asks for it. onCreate copies the fragment
 * arguments into LoginStep2ViewModel. onCreateView builds the WebView and a Compose host, and
 * subscribeView turns each LoginEvent into a GET or POST load or a navigation. Every
 * reloadWhenOnline call, starting in onViewCreated, launches LoginStep2LoadWebViewCoroutine in the
 * view model's scope to emit those events. The activity's soft input mode is switched to resize
 * from onCreate until onDestroyView, which puts the saved mode back.
 */
package com.belmevik.workslogin.ui.login.step2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.model.LoginType
import com.belmevik.workslogin.model.asEventFlow
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BmcLoginData
import unnamed.BmcLaunchRunnable
import unnamed.BmcUriBuilder
import unnamed.HmacBase64Signer
import unnamed.KeyboardVisibilityListener
import unnamed.LogLevel
import unnamed.Logger3
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginResultCallback
import unnamed.LoginStep2ComposeLambda
import unnamed.LoginStep2LoadWebViewCoroutine
import unnamed.LoginSuccessResult
import unnamed.LoginStep2ViewModel
import unnamed.LoginWebViewClient
import unnamed.UiThread
import unnamed.dv2
import unnamed.getWebView
import unnamed.loginManager
import unnamed.repeatOnStarted

internal class LoginStep2Fragment : LoginDefaultWebViewFragment() {

    /**
     * Lazily resolves to this fragment, so the view model lives in this fragment's own store, not
     * the activity's.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * The fragment is a HasDefaultViewModelProviderFactory, so its own default factory and
     * creation extras are used; CreationExtras.Empty applies only if that cast fails.
     */
    val viewModel: LoginStep2ViewModel by createViewModelLazy(
        viewModelClass = LoginStep2ViewModel::class,
        storeProducer = { owner.value.viewModelStore },
        factoryProducer = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory },
        extrasProducer = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
    )
    /**
     * Registered as a field initializer, which is before the fragment is created, because
     * registerForActivityResult must be called before the fragment reaches STARTED.
     */
    @JvmField val loginLauncher = registerForActivityResult(StartActivityForResult(), LoginResultCallback(this))

    /**
     * Set from the LOGIN_STEP2_FROM_SHARE_ACCOUNT argument in onCreate and false when there are no
     * arguments.
     */
    var fromShareAccount = false
    /**
     * Holds the window's mode from onCreate for onDestroyView to restore, and stays 0 if there was
     * no window at that point.
     */
    private var savedSoftInputMode: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again here because onDestroyView restores the saved mode, and a recreated view must
        // get resize back.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        reloadWhenOnline()
    }

    override fun setupViews() {
        super.setupViews()
        val client = accountClient
        // Both helpers may be null; without tokenHelper the WebView keeps whatever client it
        // already has.
        client?.attachWebView(getWebView())
        val helper = tokenHelper
        if (helper != null) {
            getWebView().webViewClient = LoginWebViewClient(this, helper)
        }
    }

    /**
     * Back first walks the WebView's page history and only leaves for the start screen when there
     * is nothing left to go back to.
     */
    override fun finishIfNotLoggedIn() {
        val webView = getWebView()
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            navigateToStart()
        }
    }

    /**
     * Parses the page's JSON into BmcLoginData, builds a URI from it and the configured callback
     * scheme, and launches it as a VERIFY_VP intent on the UI thread. Each log call has its own
     * try so a logging failure never stops the flow.
     */
    override fun bmcLogin(json: String) {
        try {
            if (Logger3.isLoggable(LogLevel.DEBUG)) {
                Logger3.log(LogLevel.DEBUG, logger.tag, null, "[WorksLoginSDK] bmcLogin called with json: $json")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // A null result from the parser is only logged, and nothing is launched.
            val data = dv2().b(BmcLoginData::class.java, json) as BmcLoginData?
            if (data == null) {
                try {
                    if (Logger3.isLoggable(LogLevel.ERROR)) {
                        Logger3.log(LogLevel.ERROR, logger.tag, null, "[WorksLoginSDK] Failed to parse bmcLogin response")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // requireConfiguration or the URI builder may throw; the outer catch logs that at
                // ERROR level.
                val callbackURLScheme = requireConfiguration().callbackURLScheme
                // The callback scheme is required because BmcUriBuilder puts it into the launch
                // URI; a null or blank scheme is only logged.
                if (callbackURLScheme != null && !callbackURLScheme.isBlank()) {
                    val intent = Intent("kr.go.id.bmc.VERIFY_VP", Uri.parse(BmcUriBuilder.build(data, callbackURLScheme)))
                    // Posted instead of started inline, so the activity is launched from the UI
                    // thread.
                    UiThread.post(BmcLaunchRunnable(this, intent, data))
                } else {
                    try {
                        if (Logger3.isLoggable(LogLevel.ERROR)) {
                            Logger3.log(LogLevel.ERROR, logger.tag, null, "[WorksLoginSDK] callbackURLScheme is null or blank")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            try {
                if (Logger3.isLoggable(LogLevel.ERROR)) {
                    Logger3.log(LogLevel.ERROR, logger.tag, e, "[WorksLoginSDK] Error in bmcLogin")
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    override fun subscribeView() {
        // collectLatest cancels the handling of an earlier event when a newer one arrives; event
        // types not listed here are ignored.
        repeatOnStarted {
            viewModel.eventFlow.asEventFlow().collectLatest { event ->
                when (event) {
                    is LoginEvent.UseOtherAccount -> {
                        navigateToStart()
                    }
                    is LoginEvent.LoadWebView -> {
                        try {
                            if (Logger3.isLoggable(LogLevel.DEBUG)) {
                                Logger3.log(LogLevel.DEBUG, logger.tag, null, "[WorksLoginSDK] loadUrl - ${event.url}")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // If the fragment is detached and has no context, the load is skipped.
                        context?.let { ctx ->
                            // Configured device id, else ANDROID_ID unless blank or all zeros, else a random UUID
                            val deviceId = loginManager?.configuration?.deviceId
                                ?: Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
                                    ?.takeIf { it.isNotBlank() && it != "000000000000000" }
                                ?: UUID.randomUUID().toString()
                            // The signed headers come from the device id and the event's key and
                            // go with the GET request.
                            val headers = HmacBase64Signer.signedHeaders(deviceId, event.key)
                            getWebView().loadUrl(event.url, headers)
                        }
                    }
                    is LoginEvent.Navigate -> {
                        postNavigate(event.id, event.bundle, event.navOptions)
                    }
                    is LoginEvent.PostWebView -> {
                        val url = event.url
                        try {
                            if (Logger3.isLoggable(LogLevel.DEBUG)) {
                                Logger3.log(LogLevel.DEBUG, logger.tag, null, "[WorksLoginSDK] postUrl - $url")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        getWebView().postUrl(url.substringBefore("?"), url.substringAfter("?", url).toByteArray())
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onLoginResult(result: LoginSuccessResult) {
        val loginType = viewModel.resolveLoginType()
        // FIDO and NONE from resolveLoginType fall back to the type read from the arguments; any
        // other resolved type is used as it is.
        val type = if (loginType == LoginType.FIDO) viewModel.loginType
        else if (loginType == LoginType.NONE) viewModel.loginType
        else loginType
        addAccount(type, result, viewModel.phoneNumber)
    }

    override fun loginOtherMethod() {
        // Navigation is deferred through UiThread.post rather than run inside the caller.
        UiThread.post {
            navigateToStart()
        }
    }

    override fun reloadWhenOnline() {
        super.reloadWhenOnline()
        // Launched in viewModelScope, so the load outlives view recreation; its failures go to the
        // view model's exceptionHandler.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = { LoginStep2LoadWebViewCoroutine(viewModel).run() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Each missing string argument becomes an empty string, and a missing boolean becomes
            // false.
            viewModel.userId = bundle.getString("LOGIN_STEP2_LOGIN_PARAM") ?: ""
            viewModel.phoneNumber = bundle.getString("LOGIN_STEP2_COUNTRY_CODE") ?: ""
            viewModel.ssoToken = bundle.getString("LOGIN_STEP2_SSO_REDIRECT_URL") ?: ""
            viewModel.appToAppCode = bundle.getString("LOGIN_STEP2_APP_TO_APP_REDIRECT_URL") ?: ""
            viewModel.fidoToken = bundle.getString("LOGIN_STEP2_RAW_REDIRECT_URL") ?: ""
            // LoginType.find receives null when the key is absent.
            viewModel.loginType = LoginType.find(bundle.getString("LOGIN_STEP2_LOGIN_TYPE"))
            viewModel.isRefreshing = bundle.getBoolean("LOGIN_STEP2_ONLY_ID")
            fromShareAccount = bundle.getBoolean("LOGIN_STEP2_FROM_SHARE_ACCOUNT")
        }
        // Remember the current soft input mode so it can be restored later
        val window = activity?.window
        if (window != null) {
            savedSoftInputMode = window.attributes.softInputMode
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no context no view is made; otherwise the WebView is created and stored for
        // getWebView, while the returned view is the Compose host.
        val context = context ?: return null
        WebView(context).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            webView = it
        }
        return ComposeView(context).apply {
            setContent(
                content = LoginStep2ComposeLambda(this@LoginStep2Fragment)
            )
            // The listener is called on every global layout pass of the Compose host and gets both
            // the fragment and that view.
            viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(this@LoginStep2Fragment, this))
        }
    }

    override fun onDestroyView() {
        val window = activity?.window
        if (window != null) {
            // Restored before super, while the activity window is still reachable through this
            // fragment.
            window.setSoftInputMode(savedSoftInputMode)
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Shared by all instances; its tag is the one passed to every Logger3.log call in this
         * class.
         */
        @JvmField val logger = Logger3("Login")
    }
}
