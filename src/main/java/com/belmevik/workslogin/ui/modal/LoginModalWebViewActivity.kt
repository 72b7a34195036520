package com.belmevik.workslogin.ui.modal

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * A page of the login screens (find ID, terms, introduction...) opened over them in a web view.
 * Unless the page may change domain, links to another host leave the web view for the browser.
 */
class LoginModalWebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        val allowDomainChange = intent.getBooleanExtra(EXTRA_ALLOW_DOMAIN_CHANGE, false)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: android.webkit.WebResourceRequest): Boolean {
                if (allowDomainChange || request.url.host == android.net.Uri.parse(url).host) return false
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
        setContentView(webView)
        webView.loadUrl(url)
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_ALLOW_DOMAIN_CHANGE = "EXTRA_ALLOW_DOMAIN_CHANGE"
        private const val EXTRA_TFA_TRACKING = "EXTRA_TFA_TRACKING"
        private const val EXTRA_REQUEST_TYPE = "EXTRA_REQUEST_TYPE"

        @JvmStatic
        fun newIntent(activity: Activity?, url: String, allowDomainChange: Boolean, tfaTracking: Boolean): Intent =
            Intent(activity, LoginModalWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_ALLOW_DOMAIN_CHANGE, allowDomainChange)
                .putExtra(EXTRA_TFA_TRACKING, tfaTracking)

        /** The intent for a page of the login info screen; type tells which page it is. */
        @JvmStatic
        fun createIntent(activity: Context?, url: String, type: Int): Intent =
            Intent(activity, LoginModalWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_REQUEST_TYPE, type)
    }
}
