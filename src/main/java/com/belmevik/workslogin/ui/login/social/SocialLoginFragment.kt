/*
 * Shows a social (SNS) login page in a WebView hosted inside Compose. onCreate stores the SNS code
 * from the arguments in the view model. reloadWhenOnline asks the view model to load, and the view
 * model answers through its event flow. subscribeView collects that flow: a LoadWebView event
 * opens the given URL with signed headers plus the SNS access token header, and UseOtherAccount
 * returns to the start screen. On login success, the account is recorded with the login type
 * derived from the stored SNS code.
 */
package com.belmevik.workslogin.ui.login.social

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.model.LoginType
import com.belmevik.workslogin.model.asEventFlow
import com.belmevik.workslogin.network.auth.model.SnsCode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.UUID
import unnamed.HmacBase64Signer
import unnamed.getWebView
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginSuccessResult
import unnamed.SnsLoginViewModel
import unnamed.SocialLoginContent
import unnamed.SocialLoginWebViewClient
import unnamed.repeatOnStarted

internal class SocialLoginFragment : LoginDefaultWebViewFragment() {

    /**
     * Scoped to this fragment. It carries snsCode from onCreate to processLoginSuccess.
     */
    private val viewModel by viewModels<SnsLoginViewModel>()

    /**
     * 로그인을 위한 Composable 뷰를 생성한다.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a context, no view is built.
        val ctx = this.context ?: return null

        // Assigned before setContent, so getWebView() inside SocialLoginContent sees this WebView.
        webView = WebView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        return ComposeView(ctx).apply {
            setContent {
                SocialLoginContent(
                    webView = getWebView()
                )
            }
        }
    }

    /**
     * 뷰 생성 이후
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first load right after the view is created.
        reloadWhenOnline()
    }

    /**
     * 온라인 감지 > reloadWhenOnline 사용 시 호출
     * WebView 로드
     */
    override fun reloadWhenOnline() {
        super.reloadWhenOnline()
        viewModel.run {
            // Runs loadWebView on the view model's dispatcher inside viewModelScope, so the call
            // is not tied to the fragment view. The URL and key come back as a LoadWebView event,
            // which subscribeView handles.
            viewModelScope.launch(dispatcher) {
                loadWebView()
            }
        }
    }

    /**
     * WebView 설정, Account Client 설정, WebView Client 설정
     */
    override fun setupViews() {
        super.setupViews()
        accountClient?.attachTo(getWebView())

        // Without tokenHelper, no social login client is set on the WebView.
        tokenHelper?.let { tokenHelper ->
            SocialLoginWebViewClient(fragment = this, tokenHelper = tokenHelper).let {
                getWebView().webViewClient = it
            }
        }
    }

    /**
     * 로그인 이벤트 구독
     */
    override fun subscribeView() {
        repeatOnStarted {
            // collectLatest cancels the handling of an earlier event if a newer one arrives before
            // it finishes.
            viewModel.eventFlow.asEventFlow().collectLatest { event ->
                when (event) {
                    is LoginEvent.LoadWebView -> {
                        // With no arguments at all, nothing loads. A missing token alone becomes
                        // an empty string, and the page still loads with that empty header value.
                        arguments?.let { it.getString("ARGS_ACCESS_TOKEN") ?: "" }?.let { accessToken ->
                            context?.let { ctx ->
                                // 기기 ID가 없거나 유효하지 않으면 임의의 UUID 사용
                                val deviceId = Settings.Secure.getString(
                                    ctx.contentResolver,
                                    Settings.Secure.ANDROID_ID
                                )?.takeIf { it.isNotBlank() && it != "000000000000000" } ?: UUID.randomUUID().toString()

                                // Sent alongside the signed headers so the page receives the SNS
                                // access token.
                                val header = mapOf("X-WORKS-Sns-AccessToken" to accessToken)
                                // The signature depends on both the device ID and event.key, so
                                // each LoadWebView event is signed with its own key.
                                val signature = HmacBase64Signer.signedHeaders(deviceId, event.key)
                                // In a Kotlin map plus, the right-hand map wins on duplicate keys,
                                // so the access token header would override a signed header with
                                // the same name.
                                getWebView().loadUrl(event.url, signature + header)
                            }
                        }
                    }

                    is LoginEvent.UseOtherAccount -> {
                        // Leaves this flow so the user can pick a different account.
                        navigateToStart()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * 로그인 결과 Callback
     */
    override fun processLoginSuccess(loginResult: LoginSuccessResult) {
        // If no SNS code was resolved in onCreate, the login success is not recorded at all.
        viewModel.snsCode?.let { snsCode ->
            onAddAccountResult(LoginType.find(snsCode.code), loginResult, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // A missing "ARGS_SNS_CODE" argument is looked up as an empty code.
            viewModel.snsCode = SnsCode.find(code = getString("ARGS_SNS_CODE") ?: "")
        }
    }
}
