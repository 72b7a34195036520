/*
 * Hosts a Compose login-information screen and turns one-shot view-model events into browser
 * launches, dialogs, toasts, Naver login calls and logout. onCreate reads the view configuration
 * from the activity intent and falls back to defaults. onCreateView builds the Compose content,
 * and onStart refetches login info each time. Once login is ready, onLoginReady collects the event
 * flow and observes the error state. Alert dialogs carry request codes that onClickPositiveButton
 * maps back to view-model actions. Three result launchers handle phone link, two-step verification
 * and shared-account results.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.naver.whaleclass.R
import com.belmevik.workslogin.config.LoginInfoViewConfiguration
import com.belmevik.workslogin.model.Error
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.model.asEventFlow
import com.belmevik.workslogin.ui.modal.LoginModalWebViewActivity
import com.navercorp.nid.NidOAuth
import kotlin.jvm.internal.FunctionAdapter

internal class LoginInfoFragment : LoginBaseFragment(), AlertDialogFragment.DialogActionListener {

    /**
     * Scoped to this fragment and created lazily on first access, which here is from onStart, the
     * event handlers or the Compose content.
     */
    val viewModel by viewModels<LoginInfoViewModel>()

    /**
     * Replaced in onCreate by the intent's configuration when one is present; onCreateView reads
     * it later.
     */
    internal var loginInfoViewConfiguration: LoginInfoViewConfiguration = LoginInfoViewConfiguration()

    // 휴대폰 본인인증
    @Suppress("DEPRECATION")
    private val phoneLinkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PhoneLinkResultCallback(this)
    )

    // 2단계 인증
    @Suppress("DEPRECATION")
    private val twoStepVerifyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TwoStepVerifyResultCallback(this)
    )

    // 공유 계정 목록
    @Suppress("DEPRECATION")
    private val modalLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ModalResultCallback(this)
    )

    override fun onStart() {
        super.onStart()
        // Runs on every start, including after returning from any activity launched below, so the
        // shown login info is fetched again.
        viewModel.fetchLoginInfo()
    }

    override fun onLoginReady() {
        repeatOnStarted {
            // Each event is handled once. A handler that hits return@collect ends only that
            // event's handling; collection goes on with the next event.
            viewModel.eventFlow.asEventFlow().collect { event ->
                when (event) {
                    LoginEvent.CloseView -> activity?.finish()

                    is LoginEvent.OpenInAppBrowser -> {
                        // Nothing is started when the fragment has no activity.
                        activity?.run {
                            startActivity(
                                LoginModalWebViewActivity.createIntent(
                                    activity,
                                    event.url,
                                    8
                                )
                            )
                        }
                    }

                    is LoginEvent.StartPhoneLink -> {
                        // The result is delivered to PhoneLinkResultCallback registered above.
                        phoneLinkLauncher.launch(
                            LoginModalWebViewActivity.createIntent(
                                activity,
                                event.url,
                                12
                            )
                        )
                    }

                    is LoginEvent.StartNaverLogin -> getLoginClient()?.let { loginClient ->
                        val completion = event.completion
                        // A request is built only when the client has client info. Without it, no
                        // reprompt happens and the event's completion is not passed on.
                        val request = loginClient.clientInfo?.let {
                            NaverLoginClient.Request(
                                loginClient.context,
                                NaverLoginClient.Credentials(it.clientId, it.clientSecret)
                            )
                        }
                        if (request != null) {
                            // The outcome reaches the event's completion through
                            // NaverLoginCallback.
                            NidOAuth.repromptPermissions(request.context, NaverLoginCallback(completion))
                        }
                    }

                    is LoginEvent.FailedNaverLogin -> {
                        getLoginClient()?.handleFailure(context, event.result)
                    }

                    is LoginEvent.Start2StepVerify -> {
                        // The result is delivered to TwoStepVerifyResultCallback.
                        twoStepVerifyLauncher.launch(
                            LoginModalWebViewActivity.createIntent(
                                activity,
                                event.url,
                                12
                            )
                        )
                    }

                    LoginEvent.StartDisconnect2StepVerify -> {
                        // Without a context the event is dropped.
                        context ?: return@collect
                        // Code 1001 makes a positive click call
                        // disconnect2StepVerifyOnAllLoggedInServices in onClickPositiveButton.
                        AlertDialogFragment.Builder(1001)
                            .apply {
                                titleResId = R.string.login_info_alert_2step_auth_confirm_disable_title
                                messageResId =
                                    R.string.login_info_alert_2step_auth_confirm_disable_desc
                                positiveButtonResId =
                                    R.string.login_info_alert_2step_auth_confirm_disable_button
                                showNegativeButton = true
                            }
                            .build()
                            .show(parentFragmentManager, "yr0")
                    }

                    LoginEvent.FailedDisconnect2StepVerifyForNecessary -> {
                        context ?: return@collect
                        // Code 1002 makes a positive click refetch login info; no negative button
                        // is offered.
                        AlertDialogFragment.Builder(1002)
                            .apply {
                                titleResId = R.string.login_info_alert_2step_auth_alert_title
                                messageResId = R.string.login_info_alert_2step_auth_alert_desc
                                positiveButtonResId = R.string.login_com_confirm
                                showNegativeButton = false
                            }
                            .build()
                            .show(parentFragmentManager, "yr0")
                    }

                    is LoginEvent.ErrorToast -> {
                        context?.let {
                            getLoginManager()?.sessionStore?.showToast(it, event.message)
                        }
                    }

                    is LoginEvent.ErrorAlert -> {
                        // Code 0 falls to the else branch of onClickPositiveButton, so confirming
                        // only closes the dialog; it cannot be cancelled by back press or an
                        // outside tap. Every dialog here uses the same tag.
                        AlertDialogFragment.Builder(0)
                            .apply {
                                message = event.message
                                positiveButtonResId = R.string.login_com_confirm
                                showNegativeButton = false
                            }
                            .build()
                            .apply {
                                isCancelable = false
                            }
                            .show(parentFragmentManager, "yr0")
                    }

                    LoginEvent.ShowShareAccounts -> {
                        // Needs a HostActivity, a login manager and its login API; if any is
                        // missing the event is ignored.
                        val currentActivity = activity as? HostActivity ?: return@collect

                        val loginManager = getLoginManager() ?: return@collect
                        val naverLoginApi = loginManager.loginApi ?: return@collect

                        // The account list opens only when the API allows it; its result returns
                        // through modalLauncher to ModalResultCallback.
                        if (naverLoginApi.showShareAccounts(requireActivity())) {
                            getLoginManager()?.startAccountList(
                                context = currentActivity,
                                activityResultCallback = modalLauncher
                            )
                        }
                    }

                    is LoginEvent.Logout -> {
                        val loginManager = getLoginManager()
                        // The guard checks the fragment's login manager, while the logout below
                        // goes through the view model's own loginManager and the account info it
                        // currently holds.
                        if (loginManager == null || loginManager.loginApi == null) return@collect

                        viewModel.loginManager.logout(
                            viewModel.appContext,
                            viewModel.loginManager.accountRepository.getAccountInfo(),
                            logoutSuccess = ViewLogoutSuccess(),
                            logoutFailure = ViewLogoutFailure(viewModel)
                        )
                    }

                    else -> Unit
                }
            }
        }
        // Bound to the view lifecycle, so observation stops when the view is destroyed.
        viewModel.errorState.observe(viewLifecycleOwner, LoginInfoObserver(ErrorStateHandler(this)))
    }

    /**
     * Wraps ErrorStateHandler as a LiveData observer. Through FunctionAdapter, two wrappers count
     * as equal when they hold the same handler instance.
     */
    class LoginInfoObserver(private val handler: ErrorStateHandler) : Observer<Error?>, FunctionAdapter {
        override fun onChanged(state: Error?) {
            return handler.invoke(state)
        }

        override fun getFunctionDelegate(): Function<*> =
            handler

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return handler === other.functionDelegate
            }

            return false
        }

        override fun hashCode(): Int = handler.hashCode()
    }

    fun showErrorToast(message: String?) {
        // Without a context no toast is shown.
        if (context == null) return

        // A null message falls back to the generic login error text.
        val showMessage = (message ?: getString(R.string.login_error_on_login))
        // error toast
        context?.let {
            getLoginManager()?.sessionStore?.showToast(it, showMessage)
        }
    }

    override fun onClickPositiveButton(requestCode: Int, data: Bundle?) {
        // Request codes match the dialogs built in onLoginReady; any other code, including 0, does
        // nothing.
        when (requestCode) {
            1001 -> {
                viewModel.disconnect2StepVerifyOnAllLoggedInServices()
            }

            1002 -> viewModel.fetchLoginInfo()
            else -> return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing activity, intent or "EXTRA_LOGIN_VIEW_CONFIG" extra leaves the default
        // configuration.
        loginInfoViewConfiguration = activity?.intent?.let {
            getParcelableExtraCompat(
                it,
                "EXTRA_LOGIN_VIEW_CONFIG",
                LoginInfoViewConfiguration::class.java
            )
        } ?: LoginInfoViewConfiguration()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = context?.let {
        // When there is no context, the fragment returns a null view.
        ComposeView(it).apply {
            setContent {
                LoginInfoContent(viewModel = viewModel, loginInfoViewConfig = loginInfoViewConfiguration,
                    onPhoneLinkChange = LoginActionHandler(1, this@LoginInfoFragment)::invoke)
            }
        }
    }
}
