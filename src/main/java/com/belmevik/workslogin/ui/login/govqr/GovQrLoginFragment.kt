/*
 * Shows a WebView login page for the QR login flow, wrapped in a ComposeView. The fragment
 * collects its view model's login events while started. A LoadWebView URL is loaded only if it is
 * https with a host suffix listed for the configured product, or has the same origin as the
 * configured server; the load sends signed headers derived from a device id and the event's key.
 * Navigate events are posted on, back presses walk the WebView history first, and a successful
 * login result is added as an account using the view model's account.
 */
package com.belmevik.workslogin.ui.login.govqr

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.config.LoginServerSetting
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.model.asEventFlow
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.GovQrViewModel
import unnamed.HmacBase64Signer
import unnamed.LogLevel
import unnamed.Logger3
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginSuccessResult
import unnamed.LoginWebViewClient
import unnamed.configuration
import unnamed.loginManager
import unnamed.repeatOnStarted

internal class GovQrLoginFragment : LoginDefaultWebViewFragment() {
    private val viewModel: GovQrViewModel by viewModels()

    override fun setupViews() {
        super.setupViews()
        // The account client is attached first; if tokenHelper is null the method returns and the
        // WebView client set by super stays in place.
        accountClient?.attach(webView)
        val tokenHelper = tokenHelper ?: return
        webView.webViewClient = LoginWebViewClient(this, tokenHelper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadWhenOnline()
    }

    override fun finishIfNotLoggedIn() {
        if (webView.canGoBack()) {
            webView.goBack(); return
        }
        navigateToStart()
    }

    override fun subscribeView() {
        repeatOnStarted {
            // collectLatest cancels the handling of an event still in progress when a newer one
            // arrives.
            viewModel.loginEvent.asEventFlow().collectLatest { event ->
                when (event) {
                    is LoginEvent.LoadWebView -> {
                        val url = event.url
                        val product = configuration.product

                        // URL 검증
                        val uri = try {
                            // A malformed URL makes URI.create throw IllegalArgumentException; the
                            // null uri then fails every check below.
                            URI.create(url)
                        } catch (_: IllegalArgumentException) {
                            null
                        }
                        val host = uri?.takeIf { it.scheme?.lowercase() == "https" }?.host?.lowercase()
                        // Beside the listed hosts, only the origin (scheme, host, port) of the auth
                        // server set in LoginServerSetting, such as a local stand-in, is allowed.
                        val isAuthServer = LoginServerSetting.serverUrl?.let { URI.create(it) }
                            ?.let { uri != null && uri.scheme == it.scheme && uri.host == it.host && uri.port == it.port } ?: false

                        // Elvis binds tighter than ||, so this is (product check ?: false) ||
                        // isAuthServer: a null host still passes if the URL has the configured
                        // server's origin.
                        val isWhitelisted = when (product) {
                            Configuration.Product.NCS -> host?.let { it.endsWith("auth.navercorp.com") || it.endsWith("alice.navercorp.com") }
                            Configuration.Product.NW,
                            Configuration.Product.LW -> host?.let { it.endsWith("auth.worksmobile.com") || it.endsWith("alice.worksmobile.com") }
                            Configuration.Product.PPP -> host?.let { it.endsWith("auth.naverworks-gov.com") || it.endsWith("alice.naverworks-gov.com") }
                            Configuration.Product.GOV -> host?.let { it.endsWith("auth.gov-naverworks.com") || it.endsWith("alice.gov-naverworks.com") }
                        } ?: false || isAuthServer

                        // Blocked URLs are not loaded, only logged; a failure while logging is
                        // printed and also swallowed.
                        if (!isWhitelisted) {
                            val level = LogLevel.ERROR
                            val tag = LOGGER.tag
                            try {
                                if (Logger3.isLoggable(level)) {
                                    Logger3.log(level, tag, null, "[WorksLoginSDK] GovQrLogin blocked non-whitelisted url")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return@collectLatest
                        }

                        // If the fragment is no longer attached to a context, the event is dropped
                        // without loading.
                        context?.let { ctx ->
                            // Falls back to ANDROID_ID, then to a random UUID
                            val deviceId = loginManager?.configuration?.deviceId ?: run {
                                val androidId = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
                                    ?.takeIf { !it.isBlank() && it != "000000000000000" }
                                if (androidId != null && !androidId.isBlank()) {
                                    androidId
                                } else {
                                    // The random UUID is not stored here, so each event that
                                    // reaches this fallback signs with a different id.
                                    UUID.randomUUID().toString()
                                }
                            }
                            val signedHeaders = HmacBase64Signer.signedHeaders(deviceId, event.key)
                            webView.loadUrl(/* url = */ event.url, /* additionalHttpHeaders = */
                                signedHeaders
                            )
                        }
                    }
                    is LoginEvent.Navigate -> {
                        postNavigate(event.id, event.bundle, event.navOptions)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onLoginResult(result: LoginSuccessResult) {
        // The account comes from the view model, not from the result.
        addAccount(viewModel.account, result, null)
    }

    override fun reloadWhenOnline() {
        super.reloadWhenOnline()
        val viewModel = viewModel
        // Launched in the view model's scope on its own dispatcher, so the reload is tied to the
        // view model's lifetime rather than the view's.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.reloadWhenOnline()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no attached context no view is created.
        val context = context ?: return null

        // The WebView is created and assigned here, before onViewCreated calls reloadWhenOnline.
        webView = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return ComposeView(context).apply {
            setContent {
                ContentProvider()
            }
        }
    }

    companion object {
        private val LOGGER = Logger3("Login")
    }
}
