package com.belmevik.workslogin.ui.login.govqr

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.findFragment

/** The government QR login screen: the QR login page in the fragment's web view. */
@Composable
fun ContentProvider() {
    val fragment = LocalView.current.findFragment<GovQrLoginFragment>()
    AndroidView(factory = { fragment.webView }, modifier = Modifier.fillMaxSize())
}
