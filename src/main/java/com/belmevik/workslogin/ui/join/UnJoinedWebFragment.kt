package com.belmevik.workslogin.ui.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.belmevik.workslogin.model.LoginType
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
        webView.loadUrl(LoginUrlBuilder.buildLoginUrl(LoginUrlBuilder(getConfiguration()), "", null, false))
    }

    override fun onLoginResult(result: LoginSuccessResult) {
        addAccount(LoginType.USER_ID, result, null)
    }
}
