/*
 * Drives the first login screen, where the user enters a domain and picks a country. onCreate
 * copies the fragment arguments into LoginStep1ViewModel and switches the window to adjust-pan,
 * and onDestroyView restores the earlier soft-input mode. onViewCreated may start a domain check,
 * fetches product-specific UI texts and records whether the device is secured. The Compose UI
 * talks to the view model, and the view model sends one-off LoginEvents that subscribeView turns
 * into navigation, Naver login, dialogs or browser launches. The country pickers and setupViews
 * all end in applyCountry, which writes the choice into the view model's domain state.
 */
package com.belmevik.workslogin.ui.login.step1

import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.naver.whaleclass.R
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.model.LoginType
import com.belmevik.workslogin.model.asEventFlow
import com.belmevik.workslogin.network.auth.response.PPPDomainListResponse
import com.belmevik.workslogin.ui.modal.LoginModalWebViewActivity
import com.navercorp.nid.NidOAuth
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale
import unnamed.AlertDialogLauncher
import unnamed.CommonDialog
import unnamed.CountryData
import unnamed.DialogItems
import unnamed.InstitutionType
import unnamed.LoginBaseFragment
import unnamed.LoginPreferences
import unnamed.LoginSdk
import unnamed.LoginStep1ViewModel
import unnamed.ModalDialog
import unnamed.NaverLoginClient
import unnamed.NaverLoginCallback
import unnamed.countryList
import unnamed.isValid
import unnamed.repeatOnStarted

class LoginStep1Fragment : LoginBaseFragment() {
    /**
     * The window's soft-input mode before this fragment changed it. onDestroyView puts it back. It
     * stays 0 if onCreate found no activity or window.
     */
    private var savedSoftInputMode = 0
    private val viewModel by viewModels<LoginStep1ViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the view model keeps its own values. A missing LOGIN_PARAM becomes an
        // empty string, and ACCOUNT_CHANGED defaults to false.
        arguments?.let {
            viewModel.loginParam = it.getString("LOGIN_PARAM").orEmpty()
            viewModel.loginType = LoginType.find(
                it.getString("LOGIN_TYPE")
            )
            viewModel.isIdOnly = it.getBoolean("ONLY_ID")
            viewModel.fromShareAccount =
                it.getBoolean("FROM_SHARE_ACCOUNT")
            viewModel.skipDomainCheck = it.getBoolean("ACCOUNT_CHANGED", false)
        }

        // The current mode is captured before adjust-pan is applied, so onDestroyView can put back
        // exactly what the activity had.
        activity?.window?.run {
            savedSoftInputMode = attributes.softInputMode
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A login parameter that passes the domain validator starts the domain check at once, with
        // the keyboard flag set. The parameter is then cleared, so it is used only once.
        if (viewModel.domainValidator.isValid(viewModel.loginParam)) {
            viewModel.checkDomain(keyboard = true, logInParam = viewModel.loginParam, null)
            viewModel.loginParam = ""
        }

        viewModel.institutionType.value = InstitutionType.INSTITUTION

        // This when has no else branch, so it must cover every product. Adding a product will not
        // compile until a prefix is given here.
        val prefix = when (viewModel.loginManager.configuration.product) {
            Configuration.Product.NW  -> "naverworks"
            Configuration.Product.LW  -> "lineworks"
            Configuration.Product.GOV -> "gov"
            Configuration.Product.NCS -> "works"
            Configuration.Product.PPP -> "ppp"
        }

        // PPP fetches no UI texts. For the other products the fetch runs on viewModelScope with
        // the IO dispatcher, so it is tied to the view model, not to this view.
        if (viewModel.loginManager.configuration.product != Configuration.Product.PPP) {
            viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                viewModel.fetchUITexts(prefix)
            }
        }

        // True only when there is an activity and the keyguard reports a secured device. A missing
        // activity or an IllegalStateException gives false.
        viewModel.fidoAvailable = activity?.let {
            try {
                (it.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
                    .isDeviceSecure
            } catch (e: IllegalStateException) {
                false
            }
        } ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no context there is nothing to build, so no view is returned.
        val ctx = context ?: return null
        return ComposeView(ctx).apply {
            setContent {
                LoginCompose(viewModel = viewModel)
            }
        }
    }

    override fun setupViews() {
        val ctx = context ?: return

        val supportedCountries = ctx.countryList
        val saved = LoginPreferences(ctx).getPreferences()
            ?.getString("country_code", "")
            .orEmpty()

        // A saved country wins; otherwise fall back to the device locale, limited to KR/CN/TW and defaulting to JP
        val countryToSet = supportedCountries.takeIf { saved.isNotEmpty() }
            ?.firstOrNull { it.countryCode == saved }
            ?: run {
                // The saved code is matched against countryCode, but the locale is matched against
                // regionCode. For example, a locale of "US" is not KR, CN or TW, so it becomes
                // "JP". The first entry whose regionCode is "JP" is used, or CountryData.JAPAN if
                // the list has none.
                var country = Locale.getDefault().country
                if (country != Locale.KOREA.country && country != Locale.CHINA.country &&
                    country != Locale.TAIWAN.country
                ) {
                    country = Locale.JAPAN.country
                }
                supportedCountries.firstOrNull { country == it.regionCode }
                    ?: CountryData.JAPAN
            }

        // isInit is true, so only the country is set. Text colour and input error stay as they
        // are.
        applyCountry(countryToSet, true)
    }

    override fun subscribeView() {
        // collectLatest cancels the handling of an earlier event when a newer one arrives. A slow
        // branch can therefore be cut short.
        repeatOnStarted {
            viewModel.eventFlow
                .asEventFlow()
                .collectLatest { event ->
                    when (event) {
                        is LoginEvent.Navigate -> postNavigate(
                            id = event.id,
                            args = event.bundle,
                            callback = event.navOptions,
                        )

                        is LoginEvent.StartNaverLogin -> getLoginClient()?.let { auth ->
                            val completion = event.completion
                            // A request exists only when the client has clientInfo. Without it
                            // nothing is started, and the event's completion is never handed to a
                            // NaverLoginCallback.
                            val request = auth.clientInfo?.let { info ->
                                NaverLoginClient.Request(
                                    auth.context,
                                    NaverLoginClient.Credentials(info.clientId, info.clientSecret)
                                )
                            }
                            if (request != null) {
                                NidOAuth.repromptPermissions(request.context, NaverLoginCallback(completion))
                            }
                        }
                        is LoginEvent.FailedNaverLogin -> getLoginClient()?.handleFailure(context, event.result)

                        is LoginEvent.CloseView -> finishIfNotLoggedIn()
                        is LoginEvent.ShowCountryList -> showCountryList()

                        is LoginEvent.ErrorAlert -> CommonDialog.Builder(0)
                            .apply {
                                // A null or empty title is skipped, so the builder keeps its
                                // default title.
                                event.title.takeUnless { it.isNullOrEmpty() }
                                    ?.let { title = it }
                                message = event.message
                                positiveButton = R.string.login_com_confirm
                                showCancelButton = false
                            }
                            .build()
                            .apply {
                                // The dialog can't be dismissed by back or outside touch, only by
                                // the confirm button.
                                isCancelable = false
                            }
                            .show(childFragmentManager, LOGIN_ERROR_TAG)
                        is LoginEvent.ShowPPPServiceList -> showPPPServiceList(event.services)
                        is LoginEvent.OpenInAppBrowser -> {
                            activity?.let {
                                it.startActivity(
                                    LoginModalWebViewActivity.newIntent(
                                        activity = activity,
                                        url = event.url,
                                        allowDomainChange = false,
                                        tfaTracking = true
                                    )
                                )
                            }
                        }

                        is LoginEvent.OpenBrowser -> {
                            // The URL opens in an external app in a new task. If no app handles
                            // ACTION_VIEW, the SDK message handler shows a "target application
                            // unavailable" message instead.
                            val uri = Uri.parse(event.url)
                            activity?.let {
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    intent.data = uri
                                    it.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    val message = it.getString(R.string.com_target_application_unavailable)
                                    LoginSdk.getInstance(it).messageHandler.show(it, message)
                                }
                            }
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * The picker starts on the view model's current service, or the first list entry. With no
     * current service and an empty list, no dialog is shown. If the current service is not in the
     * list, the wheel starts at position 0 but selectedService remains the current service until
     * the user scrolls. onCompleted hands the tracked service to the view model.
     */
    private fun showPPPServiceList(list: List<PPPDomainListResponse.Service>) {
        activity?.let {
            val currentService = viewModel.loginStep.value?.service
            var selectedService = currentService ?: list.firstOrNull() ?: return
            ModalDialog.show(
                dialog = ModalDialog(
                    items = listOf(
                        DialogItems.Picker(
                            items = arrayListOf(list.map { service -> service.serviceName ?: "" }),
                            selectedItemPosition = arrayListOf(
                                list.indexOf(currentService).takeIf { i -> i >= 0 } ?: 0
                            ),
                            onItemSelected = { positions ->
                                selectedService = list[positions.first()]
                            }
                        ),
                        DialogItems.Builder(null).apply {
                            onClick = {}
                            onCompleted = {
                                viewModel.selectPPPService(selectedService)
                            }
                        }
                    ),
                    launcher = AlertDialogLauncher(null)
                ),
                activity = it
            )
        }
    }

    /**
     * Nothing is shown until the domain state has a regionInfo. Each label is the localized
     * country name, a space and the country code.
     */
    private fun showCountryList() {
        activity?.let {
            val countryList = it.countryList
            val country = viewModel.domainState.value?.regionInfo ?: return@let
            var selectedCountry = country
            ModalDialog.show(
                dialog = ModalDialog(
                    items = listOf(
                        DialogItems.Picker(
                            items = arrayListOf(countryList.map { data -> getString(data.nameRes) + " " + data.countryCode }),
                            selectedItemPosition = arrayListOf(countryList.indexOf(country)),
                            onItemSelected = { positions ->
                                selectedCountry = countryList[positions.first()]
                            }
                        ),
                        DialogItems.Builder(null).apply {
                            // onClick re-applies the country that was active when the picker
                            // opened, as an init call with no colour or error change.
                            onClick = {
                                applyCountry(country, true)
                            }
                            // onCompleted applies the picked country as a user change. That sets
                            // the Blue700 text colour and clears the input error.
                            onCompleted = {
                                applyCountry(selectedCountry, false)
                            }
                        }
                    ),
                    launcher = AlertDialogLauncher(null)
                ),
                activity = it
            )
        }
    }

    override fun onDestroyView() {
        // The mode is restored before super so the window is reset while the fragment still has
        // its activity.
        activity?.window?.setSoftInputMode(savedSoftInputMode)
        super.onDestroyView()
    }

    /**
     * isInit separates the first silent assignment from a user choice. Only a user choice
     * recolours the domain text and resets the input error.
     */
    fun applyCountry(data: CountryData, isInit: Boolean) {
        if (isInit) {
            viewModel.updateDomainState(country = data)
            return
        }
        viewModel.updateDomainState(textColor = R.color.Blue700, country = data)
        viewModel.updateInputError(false, null)
    }

    companion object {
        /**
         * Fragment tag for the error dialog shown in childFragmentManager.
         */
        private const val LOGIN_ERROR_TAG = "yr0"
    }
}
