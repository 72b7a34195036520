/*
 * Backs the login info screen. fetchLoginInfo checks connectivity, then in one coroutine verifies
 * the domain and loads other-login user info, two-step status and login auth info. It either
 * publishes a LoginInfoUiState or sets isError in loadingState. The two-step actions either post a
 * verification URL or disable two-step auth and fetch again. Exceptions in launched coroutines go
 * to exceptionHandler, which logs them and sets isError. Each fetch is bracketed by START and STOP
 * on LoginEventBus.
 */
package unnamed

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmevik.workslogin.model.Error
import com.belmevik.workslogin.model.LoginAuthInfo
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.model.LoginType
import com.belmevik.workslogin.network.auth.api.AuthApiClient
import com.belmevik.workslogin.network.auth.response.DomainVerifyResponse
import com.belmevik.workslogin.network.auth.response.OtherLoginUserInfoResponse
import com.belmevik.workslogin.network.auth.response.TwoStepStatusResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import java.util.UUID

internal class LoginInfoViewModel(application: Application) : LoginBaseViewModel(application) {

    companion object {

        const val NO_ERROR_CODE = 0
    }

    @JvmField val urlProvider: LoginUrlProvider = LoginUrlProvider(loginManager.configuration)

    internal val naverLoginRepository: NaverLoginClient =
        NaverLoginClient(appContext, loginManager.configuration.naverLoginClientInfo)

    private val twoStepRepository: TwoStepRepository = TwoStepRepository(loginManager)

    internal val domainLoginRepository: DomainLoginRepository = DomainLoginRepository(appContext, loginManager)

    private val loginAuthInfoRepository: LoginAuthInfoFetcher = LoginAuthInfoFetcher(loginManager)

    private val accountRepository: LoginRepository = LoginRepository(appContext, loginManager)

    val loginInfoLiveData = MutableLiveData<LoginInfoUiState>()

    /**
     * Every update below changes only isError through copy, so other fields of this LoadingState
     * keep their values.
     */
    val loadingState = MutableLiveData(LoadingState(false))

    val errorState = MutableLiveData<Error?>(null)

    private val keyExchangeManager: KeyExchangeManager by lazy(KeyExchangeManagerFactory(application))

    /**
     * Sets the error flag before any network call when there is no active network with internet
     * capability. Otherwise it runs the four lookups one after another in viewModelScope.
     */
    fun fetchLoginInfo() {
        val connectivityManager = appContext.getSystemService("connectivity") as? ConnectivityManager
        val networkCapabilities =
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities == null ||
            !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        ) {
            // copy on a null value gives null, so isError changes only when loadingState already
            // holds a value.
            loadingState.value = loadingState.value?.copy(isError = true)
            return
        }

        // Each request waits for the previous one. A throw skips straight to exceptionHandler and
        // never reaches the error branch below.
        viewModelScope.launch(exceptionHandler) {
            LoginEventBus.dispatch(Event.START)
            val deviceId = keyExchangeManager.fetchDeviceId(true)
            // An account without a userId is verified with an empty string.
            val verifyResponse: DomainVerifyResponse = accountRepository.verifyDomain(
                loginParam = loginManager.accountRepository.getCurrentAccount()?.userId.orEmpty(),
                countryCode = null,
                deviceId = deviceId,
            )

            val domainLoginManager = domainLoginRepository.loginManager
            val domainAccount = domainLoginManager.accountRepository.getCurrentAccount()
            val otherLoginUserInfoResponse: OtherLoginUserInfoResponse? = if (domainAccount != null) {
                // A configured device id takes precedence, and only without one is an id derived
                // from the device.
                var resolvedDeviceId = domainLoginManager.configuration.deviceId
                if (resolvedDeviceId == null) {
                    // Use the Android ID, or a random UUID when it is missing or a placeholder value
                    var androidId: String? =
                        Settings.Secure.getString(domainLoginRepository.context.contentResolver, "android_id")
                    if (androidId == null || androidId.isBlank() || "000000000000000" == androidId) {
                        androidId = null
                    }
                    // A random UUID is generated anew on each fetch, since nothing here stores it.
                    resolvedDeviceId =
                        if (androidId == null || androidId.isBlank()) UUID.randomUUID().toString() else androidId
                }
                AuthApiClient.otherLoginUserInfo(
                    domainLoginManager.configuration,
                    domainAccount.accountNo,
                    DeviceIdEncoder.encode(deviceId, resolvedDeviceId),
                )
            } else {
                // Without a domain account this response stays null, which later counts as
                // failure, so the whole fetch ends with isError set.
                null
            }

            val twoStepLoginManager = twoStepRepository.loginManager
            val twoStepAccount = twoStepLoginManager.accountRepository.getCurrentAccount()
            val twoStepStatusResponse: TwoStepStatusResponse? = if (twoStepAccount != null) {
                AuthApiClient.get2stepAuthStatus(twoStepLoginManager.configuration, twoStepAccount.accountNo)
            } else {
                // In the same way, having no two-step account forces the error branch.
                null
            }

            val loginAuthInfo: LoginAuthInfo? = loginAuthInfoRepository.fetchLoginAuthInfo()

            // Any failed or missing piece sets the error flag. The UI state is published only when
            // all four results succeed.
            if (verifyResponse.isFailed ||
                otherLoginUserInfoResponse == null ||
                otherLoginUserInfoResponse.isFailed ||
                twoStepStatusResponse == null ||
                twoStepStatusResponse.isFailed() ||
                loginAuthInfo == null
            ) {
                loadingState.value = loadingState.value?.copy(isError = true)
            } else {
                // When the server reports isTempId, the stored current account is rewritten with
                // that flag before the UI state reads the account back.
                verifyResponse.isTempId?.let { isTempId ->
                    val accountStore = loginManager.accountRepository.accountStore
                    val account = accountStore.getCurrentAccount()
                    if (account != null) {
                        accountStore.accountData.value = account.copy(isTempId = isTempId)
                    }
                }

                // Password change is offered only for temp ids whose auth info allows it, and a
                // null isTempId counts as false.
                loginInfoLiveData.value = LoginInfoUiState(
                    loginManager.accountRepository.getCurrentAccount()?.userId ?: "",
                    verifyResponse.isTempId == true && loginAuthInfo.availablePasswordChange,
                    loginManager.accountRepository.isShareAccountEnabled(),
                    loginAuthInfo,
                    otherLoginUserInfoResponse.data.map { LoginType.find(it) },
                    twoStepStatusResponse.userLogin2StepStatus,
                    twoStepStatusResponse.domainLogin2StepStatus,
                    twoStepStatusResponse.isDisableTwoStepLogin(),
                )

                loadingState.value = loadingState.value?.copy(isError = false)
            }

        }.invokeOnCompletion {
            // Runs after success, failure or cancellation. NonCancellable detaches the launch from
            // the scope's job, so STOP is still dispatched while viewModelScope is being
            // cancelled.
            viewModelScope.launch(NonCancellable) { LoginEventBus.dispatch(Event.STOP) }
        }
    }

    /**
     * Builds the two-step link URL under the auth base URL with usage=mobile_profile and posts it
     * as a Start2StepVerify event. No request is made here.
     */
    fun openTwoStepVerify() {
        val deliveredUrl = Uri.parse(urlProvider.getAuthUrl())
            .buildUpon()
            .appendPath("2step-login")
            .appendPath("link")
            .appendPath("view")
            .appendQueryParameter("usage", "mobile_profile")
            .toString()

        postEvent(LoginEvent.Start2StepVerify(deliveredUrl))
    }

    /**
     * Turns two-step verification off for the signed-in user. When the server refuses (the domain
     * requires it), the dialog saying so is shown; otherwise the login info is fetched again.
     */
    fun disconnect2StepVerifyOnAllLoggedInServices() {
        val twoStepLoginManager = twoStepRepository.loginManager
        // Without a current two-step account nothing is sent.
        val account = twoStepLoginManager.accountRepository.getCurrentAccount() ?: return
        viewModelScope.launch(exceptionHandler) {
            val response = AuthApiClient.disconnect2stepAuth(twoStepLoginManager.configuration, account.accountNo)
            // A null code counts as success, after which the whole screen is fetched again.
            if (response.code == null) {
                fetchLoginInfo()
            } else {
                postEvent(LoginEvent.FailedDisconnect2StepVerifyForNecessary)
            }
        }
    }

    /**
     * Logs at WARN under the logger's tag and swallows any exception from logging itself, then
     * sets isError.
     */
    override val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        val level = LogLevel.WARN
        val tag = logger.tag
        try {
            if (WorksLogger.isLoggable(level)) {
                WorksLogger.log(level, tag, throwable, "[WorksLoginSDK] Failed fetchLoginInfo")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadingState.value = loadingState.value?.copy(isError = true)
    }
}
