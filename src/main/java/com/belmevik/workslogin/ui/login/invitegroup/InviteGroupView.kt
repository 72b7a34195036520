package com.belmevik.workslogin.ui.login.invitegroup

import android.webkit.WebView
import androidx.compose.runtime.Composable
import unnamed.SocialLoginContent

/** The invite join screen: the join page in the fragment's web view. */
@Composable
fun InviteGroupView(webView: WebView) {
    SocialLoginContent(webView)
}
