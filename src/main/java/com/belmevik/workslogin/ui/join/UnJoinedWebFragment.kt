package com.belmevik.workslogin.ui.join

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.belmevik.workslogin.model.LoginType
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.HmacBase64Signer
import unnamed.KeyExchangeManager
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginSuccessResult
import unnamed.LoginUrlBuilder
import unnamed.LoginWebViewClient

/**
 * LoginActivity's start screen in UNJOINED_LOGIN mode: the auth server's login page for a user who
 * has not joined yet, signed in through the same web view client as step 2.
 */
class UnJoinedWebFragment : LoginDefaultWebViewFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ctx = context ?: return null
        webView = WebView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return webView
    }

    override fun setupViews() {
        super.setupViews()
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = LoginWebViewClient(this, LoginUrlBuilder(getConfiguration()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadWhenOnline()
    }

    override fun reloadWhenOnline() {
        super.reloadWhenOnline()
        val ctx = context ?: return
        val url = LoginUrlBuilder.buildLoginUrl(LoginUrlBuilder(getConfiguration()), "", null, false)
        // Signed as step 2 signs its page: the device id (configured, else ANDROID_ID, else a random
        // UUID) under the key-exchange device id.
        val deviceId = getConfiguration().deviceId
            ?: Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
                ?.takeIf { it.isNotBlank() && it != "000000000000000" }
            ?: UUID.randomUUID().toString()
        lifecycleScope.launch {
            val key = withContext(Dispatchers.IO) { KeyExchangeManager.getInstance(ctx).fetchDeviceId(true) }
            webView.loadUrl(url, HmacBase64Signer.signedHeaders(deviceId, key))
        }
    }

    override fun onLoginResult(result: LoginSuccessResult) {
        addAccount(LoginType.USER_ID, result, null)
    }
}
