/*
 * Shows a group-invite join page in a WebView hosted inside Compose, loading a join URL built from
 * the invite code passed in the fragment arguments. onCreate reads that code and switches the
 * window to resize for the keyboard, keeping the previous mode so onDestroyView can restore it.
 * When login succeeds, the account result is recorded and the same invite code is sent on
 * LoginRequestBus. A load error blanks the page and shows the network error dialog.
 */
package com.belmevik.workslogin.ui.login.invitegroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.belmevik.workslogin.model.LoginType
import kotlinx.coroutines.launch
import unnamed.InviteGroupWebViewClient
import unnamed.getWebView
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginRequest
import unnamed.LoginRequestBus
import unnamed.LoginSuccessResult

internal class InviteGroupWebFragment : LoginDefaultWebViewFragment() {
    /**
     * Stays empty if the "GROUP_INVITE_CODE" argument is missing, and that empty value is then
     * used for both the join URL and the invite request.
     */
    private var groupInviteCode: String = ""
    /**
     * Captured in onCreate. If there is no activity or window, it stays 0, and 0 is what
     * onDestroyView restores.
     */
    private var savedSoftInputMode: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val ctx = this.context ?: return null

        // The WebView is assigned before setContent, so getWebView() inside the Compose content
        // refers to this instance.
        webView = WebView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }

        return ComposeView(ctx).apply {
            setContent {
                InviteGroupView(
                    webView = getWebView(),
                )
            }
        }
    }


    /**
     * 뷰 생성 이후
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Performs the first page load as soon as the view exists.
        reloadWhenOnline()
    }

    /**
     * 온라인 감지 > reloadWhenOnline 사용 시 호출
     * WebView 로드
     */
    override fun reloadWhenOnline() {
        super.reloadWhenOnline()
        // Nothing is loaded if tokenHelper is null or buildJoinUrl returns null.
        tokenHelper?.buildJoinUrl("", groupInviteCode)?.let(getWebView()::loadUrl)
    }

    /**
     * WebView 설정, Account Client 설정, WebView Client 설정
     */
    override fun setupViews() {
        super.setupViews()
        accountClient?.attachTo(getWebView())

        // The invite-specific client is installed only when tokenHelper exists.
        tokenHelper?.let { tokenHelper ->
            InviteGroupWebViewClient(fragment = this, tokenHelper = tokenHelper).let {
                getWebView().webViewClient = it
            }
        }
    }

    /**
     * 에러 수신 Callback
     * 초기 페이지를 클리어 및 네트워크 에러 다이얼로그 표시
     */
    override fun onReceiveError() {
        // Clears the failed page so it is not left visible behind the dialog.
        getWebView().loadUrl("about:blank")

        lifecycleScope.launch {
            showNetworkErrorDialog()
        }
    }


    /**
     * 로그인 성공 결과를 처리하고 그룹 초대 코드를 전달한다.
     */
    override fun processLoginSuccess(loginResult: LoginSuccessResult) {
        // Recorded with LoginType.NONE, whereas the social flow derives its type from the SNS
        // code.
        onAddAccountResult(LoginType.NONE, loginResult, null)

        lifecycleScope.launch {
            // Sent from lifecycleScope, so it is dropped if the lifecycle is destroyed before the
            // coroutine runs.
            LoginRequest.InviteRequest(groupInviteCode).let { LoginRequestBus.send(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.apply {
            savedSoftInputMode = attributes.softInputMode
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        arguments?.apply {
            groupInviteCode = getString("GROUP_INVITE_CODE") ?: ""
        }
    }

    override fun onDestroyView() {
        // Restored before super.onDestroyView, so the keyboard mode is reset while the window is
        // still reachable.
        activity?.window?.apply {
            setSoftInputMode(savedSoftInputMode)
        }
        super.onDestroyView()
    }
}
