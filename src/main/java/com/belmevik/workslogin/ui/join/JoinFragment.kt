package com.belmevik.workslogin.ui.join

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import com.belmevik.ocr.integration.BusinessCardActivity
import com.belmevik.workslogin.model.LoginType
import com.google.gson.Gson
import org.json.JSONObject
import unnamed.ActivityLauncher
import unnamed.ConfigurationBottomSheetFragment
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginSuccessResult
import unnamed.LoginUrlBuilder
import unnamed.LoginWebViewClient

/**
 * The join (sign-up) screen of LoginActivity's JOIN mode and of step 1's join button: the join page
 * of the configuration's JoinInfo in a web view. When the page asks for the account options
 * (worksAuth.openJoinAccountOptions), the options sheet opens over it; a business card scanned
 * from there comes back here and is handed to the page's callback.
 */
class JoinFragment : LoginDefaultWebViewFragment() {
    /** The page function named in the options request, which receives the scanned card. */
    private var optionsCallback: String? = null

    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val card = result.data?.getSerializableExtra(BusinessCardActivity.EXTRA_KEY_BUSINESS_CARD)
        val callback = optionsCallback
        if (result.resultCode == Activity.RESULT_OK && card != null && !callback.isNullOrEmpty()) {
            webView.evaluateJavascript("$callback(${Gson().toJson(card)})", null)
        }
    }

    /** Starts the business-card scan for LaunchBusinessCardTask. */
    @JvmField
    val launcher = ActivityLauncher { intent, _ -> scanLauncher.launch(intent) }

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
        // The join ends on the auth server's success page, read as step 2 reads it.
        webView.webViewClient = LoginWebViewClient(this, LoginUrlBuilder(getConfiguration()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadWhenOnline()
    }

    override fun reloadWhenOnline() {
        super.reloadWhenOnline()
        // No join page without a JoinInfo (or for products that have none).
        LoginUrlBuilder(getConfiguration()).buildJoinUrl("", "").takeIf { it.isNotEmpty() }?.let(webView::loadUrl)
    }

    override fun onLoginResult(result: LoginSuccessResult) {
        addAccount(LoginType.USER_ID, result, null)
    }

    /** The page's request, {"callback": "<function>"}; script calls arrive off the main thread. */
    override fun openJoinAccountOptions(jsonData: String) {
        optionsCallback = runCatching { JSONObject(jsonData).optString("callback") }.getOrNull()
        activity?.runOnUiThread {
            if (isAdded) {
                val sheet = ConfigurationBottomSheetFragment()
                sheet.host = this
                sheet.show(childFragmentManager, ConfigurationBottomSheetFragment::class.java.simpleName)
            }
        }
    }
}
