/*
 * Shows a spinner, the waiting text and one text button, centred in a padded column. The button's
 * click finds the LoginSsoWaitingFragment that hosts this Compose view and posts
 * LoginEvent.UseOtherAccount to that fragment's LoginSsoWaitingViewModel; the screen itself holds
 * no state.
 */
package com.belmevik.workslogin.ui.login.sso

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import com.belmevik.workslogin.model.LoginEvent
import com.naver.whaleclass.R
import unnamed.LoginSsoWaitingViewModel

/**
 * The SSO wait: the sign-in goes on in the browser; the screen waits for the return link, or
 * starts over with another account.
 */
@Composable
fun LoginSsoWaitingContent() {
    // Kept so that the click looks up the fragment when it is tapped, not during composition.
    val view = LocalView.current
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No progress value is given, so the indicator spins without end for as long as the screen
        // is shown.
        CircularProgressIndicator()
        Spacer(modifier = Modifier.height(24.dp))
        Text(text = stringResource(R.string.login_sso_waiting_desc), fontSize = 16.sp, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        // ViewModelProvider over the fragment returns the view model already in the fragment's
        // store, so the event reaches that model's observers; findFragment throws if the view is
        // not inside a LoginSsoWaitingFragment.
        TextButton(onClick = {
            val fragment = view.findFragment<LoginSsoWaitingFragment>()
            ViewModelProvider(fragment)[LoginSsoWaitingViewModel::class.java].postEvent(LoginEvent.UseOtherAccount)
        }) {
            Text(text = stringResource(R.string.login_sso_use_other_account))
        }
    }
}
