/*
 * Draws the login info screen as one scrolling column from the view model's loginInfoLiveData and
 * loadingState, with each line an InfoRow. Which rows appear depends on flags of the loaded state
 * and on the module's canPhoneLogin setting. Most clicks don't act here: they post a LoginEvent
 * through the view model, or call fetchLoginInfo or openTwoStepVerify. The phone login row hands
 * the wanted link state back to the caller through onPhoneLinkChange.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmevik.workslogin.config.LoginInfoViewConfiguration
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.model.LoginType
import com.naver.whaleclass.R

/**
 * The login info screen: the signed-in account, password change, the linked logins, two-step
 * verification, the share-account list and logout. While the info cannot be loaded, an error line
 * with a retry takes its place.
 */
@Composable
internal fun LoginInfoContent(
    viewModel: LoginInfoViewModel,
    loginInfoViewConfig: LoginInfoViewConfiguration,
    onPhoneLinkChange: (Boolean) -> Unit = {},
) {
    // observeAsState without an initial value yields null until the LiveData has emitted, so the
    // first frames may have no state.
    val uiState = viewModel.loginInfoLiveData.observeAsState().value
    val loadingState = viewModel.loadingState.observeAsState().value
    Column(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.White))
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        Text(
            stringResource(R.string.login_info_title),
            color = colorResource(R.color.Gray900),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.padding(top = 16.dp))
        // A null state without an error shows only the title while loading; an error hides even an
        // already loaded state.
        if (uiState == null || loadingState?.isError == true) {
            if (loadingState?.isError == true) {
                Text(stringResource(R.string.login_info_error), color = colorResource(R.color.Rose850), fontSize = 15.sp)
                // With no value and an onClick, this row is just a clickable label that asks the
                // view model to load again.
                InfoRow(stringResource(R.string.login_info_retry), null, onClick = { viewModel.fetchLoginInfo() })
            }
            // Leaves the column's content lambda, so none of the rows below are composed.
            return@Column
        }
        // When enableChangeId is set, the ID is followed by the temporary-ID text in parentheses.
        InfoRow(
            stringResource(R.string.login_info_account),
            if (uiState.enableChangeId) "${uiState.accountId} (${stringResource(R.string.login_info_temp_id)})" else uiState.accountId,
        )
        if (uiState.loginAuthInfo.availablePasswordChange) {
            // Appends the path integrate/password/change and the usage and accessUrl parameters to
            // the module's auth URL, then asks for it to open in the in-app browser.
            InfoRow(stringResource(R.string.login_info_change_password), null, onClick = {
                // The password page of the auth web, in the in-app browser.
                val url = Uri.parse(LoginUrlProvider(viewModel.loginManager.configuration).getAuthUrl()).buildUpon()
                    .appendPath("integrate").appendPath("password").appendPath("change")
                    .appendQueryParameter("usage", "mobile")
                    .appendQueryParameter("accessUrl", "http://logout")
                    .toString()
                viewModel.postEvent(LoginEvent.OpenInAppBrowser(url))
            })
        }
        // The linked logins' codes are joined with ", ", so two links show as "A, B"; an empty
        // list shows the no-linked-logins text instead.
        InfoRow(
            stringResource(R.string.login_info_linked_logins),
            uiState.linkInfo.joinToString(", ") { it.code }.ifEmpty { stringResource(R.string.login_info_no_linked_logins) },
        )
        if (viewModel.loginManager.config.canPhoneLogin) {
            // The phone login: linking opens the phone link page, unlinking disconnects it.
            val phoneLinked = LoginType.PHONE in uiState.linkInfo
            InfoRow(
                stringResource(R.string.login_info_phone_login),
                stringResource(if (phoneLinked) R.string.login_info_phone_linked else R.string.login_info_phone_not_linked),
                onClick = { onPhoneLinkChange(!phoneLinked) },
            )
        }
        InfoRow(
            stringResource(R.string.login_info_2step),
            stringResource(if (uiState.twoStepUserLogin2StepStatus) R.string.login_info_2step_on else R.string.login_info_2step_off),
            onClick = if (uiState.disableTwoStepLogin) null else {
                {
                    // Off opens verification; on but required by the domain reports that it can't
                    // be turned off; on and optional starts the disconnect.
                    if (!uiState.twoStepUserLogin2StepStatus) {
                        viewModel.openTwoStepVerify()
                    } else if (uiState.twoStepDomainLogin2StepStatus) {
                        viewModel.postEvent(LoginEvent.FailedDisconnect2StepVerifyForNecessary)
                    } else {
                        viewModel.postEvent(LoginEvent.StartDisconnect2StepVerify)
                    }
                }
            },
        )
        // The share-account row appears only when enableShareAccount is set.
        if (uiState.enableShareAccount) {
            InfoRow(stringResource(R.string.login_info_share_accounts), null, onClick = {
                viewModel.postEvent(LoginEvent.ShowShareAccounts)
            })
        }
        InfoRow(stringResource(R.string.login_info_logout), null, onClick = {
            viewModel.postEvent(LoginEvent.Logout())
        })
    }
}

/** One line of the screen: a label, its value at the end, clickable when [onClick] is given. */
@Composable
private fun InfoRow(label: String, value: String?, onClick: (() -> Unit)? = null) {
    Row(
        Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(vertical = 14.dp)
    ) {
        // weight(1f) lets the label take the free width, which pushes the value to the row's end.
        Text(label, color = colorResource(R.color.Gray900), fontSize = 16.sp, modifier = Modifier.weight(1f))
        if (value != null) {
            Text(value, color = colorResource(R.color.Blue700), fontSize = 16.sp)
        }
    }
}
