package com.belmevik.workslogin.ui.join

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.belmevik.workslogin.config.UnJoinedInfo
import com.belmevik.workslogin.model.LoginType
import com.naver.whaleclass.R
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
 * LoginActivity's start screen in UNJOINED_LOGIN mode: the auth server's login page for the guest
 * that the host names in the intent's [EXTRA_UNJOINED_INFO] (its guest type, domain, tenant, hash
 * code and instance as the page's parameters), under a back button, in the colours the host gives;
 * signed in through the same web view client as step 2.
 */
class UnJoinedWebFragment : LoginDefaultWebViewFragment() {
    private var unJoinedInfo: UnJoinedInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unJoinedInfo = getHostActivity()?.intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_UNJOINED_INFO, UnJoinedInfo::class.java) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ctx = context ?: return null
        webView = WebView(ctx).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        val back = ImageButton(ctx).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setImageResource(R.drawable.common_arrow_back)
            setBackgroundColor(0)
            unJoinedInfo?.backButtonColor?.let { imageTintList = ColorStateList.valueOf(it) }
            setOnClickListener { finishIfNotLoggedIn() }
        }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            unJoinedInfo?.backgroundColor?.let { setBackgroundColor(it); webView.setBackgroundColor(it) }
            addView(back)
            addView(webView)
        }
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
        val url = LoginUrlBuilder.buildLoginUrl(LoginUrlBuilder(getConfiguration()), "", null, false).let { login ->
            val info = unJoinedInfo ?: return@let login
            Uri.parse(login).buildUpon().appendQueryParameter("guestType", info.guestType).appendQueryParameter("domainId", info.domainId)
                .appendQueryParameter("tenantId", info.tenantId).appendQueryParameter("hashCode", info.hashCode)
                .appendQueryParameter("instance", info.instance).toString()
        }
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

    companion object {
        /** The intent extra holding the guest's [UnJoinedInfo]. */
        const val EXTRA_UNJOINED_INFO = "EXTRA_UNJOINED_INFO"
    }
}
