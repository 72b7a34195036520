package com.belmevik.workslogin.ui.login.step1

import android.text.SpannableStringBuilder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import com.belmevik.workslogin.config.TermPrivacyConfig
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.network.auth.model.SnsCode
import com.naver.whaleclass.R
import unnamed.DomainState2
import unnamed.ErrorState
import unnamed.IdIntegrationState
import unnamed.LinkedText
import unnamed.LoginActionTask
import unnamed.LoginForm
import unnamed.LoginPreferences
import unnamed.LoginStep1ViewModel
import unnamed.LoginStepState
import unnamed.LoginTaskSupplier
import unnamed.OpenUrlAction
import unnamed.PhoneNumberTextWatcher

/**
 * The step-1 screen: the login form over the view model's states. Continue runs the continue
 * action (LoginActionTask kind 1: input checks, then the domain check); the links and the country
 * picker go out as the view model's events, which the fragment handles.
 */
@Composable
fun LoginCompose(viewModel: LoginStep1ViewModel) {
    val context = LocalContext.current
    val domainState = viewModel.domainState.observeAsState(DomainState2()).value
    val errorState = viewModel.errorState.observeAsState(ErrorState()).value
    val loginStep = viewModel.loginStep.observeAsState(LoginStepState()).value
    val institutionType = viewModel.institutionType.observeAsState().value
    val configuration = viewModel.loginManager.config
    val termsText = remember(context) {
        val locale = when (java.util.Locale.getDefault().language) {
            "ko" -> TermPrivacyConfig.Locale.KR
            "ja" -> TermPrivacyConfig.Locale.JP
            "zh" -> TermPrivacyConfig.Locale.CH
            "en" -> TermPrivacyConfig.Locale.EN
            else -> TermPrivacyConfig.Locale.DEFAULT
        }
        viewModel.buildTermsText(context, locale)
    }
    val recentMethod = remember(context) {
        LoginPreferences(context).getPreferences()?.getString("recent_login_method", "").orEmpty()
    }
    val continueAction = remember(viewModel) { LoginActionTask(1, viewModel) }
    // Each edit (the clear icon's too) tells an ID from a phone number (which shows the country) and clears the error.
    val textWatcher = remember(viewModel) { PhoneNumberTextWatcher(viewModel) }
    val joinAction = remember(viewModel) { LoginTaskSupplier(2, viewModel) }
    LoginForm(
        domainState = domainState,
        errorState = errorState,
        idIntegration = IdIntegrationState(configuration.showNaverLogin, recentMethod == "naver"),
        configuration = configuration,
        onClose = { viewModel.postEvent(LoginEvent.CloseView) },
        onValueChange = { text -> textWatcher.afterTextChanged(SpannableStringBuilder(text)) },
        onClear = { textWatcher.afterTextChanged(SpannableStringBuilder()) },
        onCountryClick = { viewModel.postEvent(LoginEvent.ShowCountryList) },
        onContinue = { continueAction.invoke() },
        // No find-ID page is named by the code or the configuration.
        onFindId = { },
        onIntroduce = { configuration.introduceConfig?.url?.let { viewModel.postEvent(LoginEvent.OpenBrowser(it)) } },
        // The social SDK's access token opens the social login page; its failure is shown.
        onIntegratedId = {
            viewModel.postEvent(LoginEvent.StartNaverLogin { result ->
                result.fold(
                    { token ->
                        viewModel.postEvent(LoginEvent.Navigate(R.id.action_loginStep1Fragment_to_socialLoginFragment,
                            bundleOf("ARGS_SNS_CODE" to SnsCode.NAVER.code, "ARGS_ACCESS_TOKEN" to token)))
                    },
                    { viewModel.postEvent(LoginEvent.FailedNaverLogin(result)) }
                )
            })
        },
        termsText = termsText,
        onTermsClick = { offset -> OpenUrlAction(viewModel).invoke(offset, LinkedText(termsText)) },
        joinText = configuration.joinConfig?.let { stringResource(it.title) } ?: stringResource(R.string.login_step1_join),
        // At five stored accounts an alert stands in the way of sign-up.
        onJoin = { joinAction.invoke() },
        placeholder = R.string.login_step1_idp_placeholder,
        loginStepState = loginStep,
        onServiceClick = { viewModel.pppServices?.let { viewModel.postEvent(LoginEvent.ShowPPPServiceList(it)) } },
        institutionType = institutionType,
        onTypeSelected = { viewModel.institutionType.value = it },
        onMultiDevice = { viewModel.postEvent(LoginEvent.Navigate(R.id.action_loginStep1Fragment_to_govQrLoginFragment)) },
    )
}
