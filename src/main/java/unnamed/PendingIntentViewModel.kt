package unnamed

import android.app.Application
import android.app.PendingIntent
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.naver.whaleclass.R
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.network.auth.api.FidoAuthApiClient
import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse
import kotlinx.coroutines.launch

class PendingIntentViewModel(application: Application) : LoginBaseViewModel(application) {

    val pendingIntents = MutableLiveData<OneTimeEvent<PendingIntent>>()
    val messages = MutableLiveData<String>()
    var loading: Boolean = false

    /**
     * A Lazy, so the KeyExchangeManager is built only on the first read of its value.
     */
    val uiState = lazy { KeyExchangeManager.getInstance(application) }

    val events = MutableLiveData<FidoAuthEvent>()

    /** What the screen shows through SwitchAction (FidoAuthFragment.ResultTypeMap). */
    val fidoEvents = MutableLiveData<FidoEvent>()

    val repository = FidoAuthRepository(application)

    /** The signed sign-in: the auth-response URL that the login screen posts (LoginManager.startFidoLogin). */
    val authResponses = MutableLiveData<String>()

    /** The challenge of the running registration. */
    private var registrationChallenge: FidoRegistrationChallengeResponse? = null

    /** The approval request being signed (fido2/auth/req) and its user, or null for a login on this device. */
    private var fidoRequestId: String? = null
    private var loginParam: String = ""

    /** Set by the fragment: whether the running FIDO flow registers this device or signs in. */
    var isRegistration: Boolean = false

    /** The login SDK's settings; [SdkConfig.config] carries the MDM code sent with a FIDO login. */
    fun getSdkConfig(): SdkConfig = SdkConfig(LoginManager.getInstance(getApplication()).configuration)

    class SdkConfig(val config: Configuration)

    /** Asks the authenticator to make a credential for the registration challenge. */
    fun requestFidoRegistration(available: Boolean, challenge: FidoRegistrationChallengeResponse) {
        if (!available) {
            events.value = FidoAuthEvent.SHOW_REG_UNSET_DIALOG
            return
        }
        registrationChallenge = challenge
        repository.fidoClient.getRegisterPendingIntent(challenge)
            ?.addOnSuccessListener { pendingIntents.value = OneTimeEvent(it) }
    }

    /**
     * Fetches the sign-in challenge (fido2/v1/auth/challenge) for [loginParam] and asks the
     * authenticator to sign it; a failed challenge shows its error message.
     */
    fun requestFidoAuthentication(
        available: Boolean,
        loginParam: String,
        countryCode: String?,
        fidoRequestId: String?,
        mdmCode: String?
    ) {
        if (!available) {
            events.value = FidoAuthEvent.SHOW_REG_UNSET_DIALOG
            return
        }
        this.fidoRequestId = fidoRequestId
        this.loginParam = loginParam
        viewModelScope.launch {
            val deviceId = uiState.value.fetchDeviceId(true)
            val challenge = FidoAuthApiClient.fido2AuthChallenge(
                repository.configuration,
                deviceId,
                FidoAuthChallengeRequest(loginParam, countryCode, fidoRequestId, mdmCode)
            )
            if (challenge.isFailed) {
                messages.value = challenge.errorMessage
                return@launch
            }
            repository.fidoClient.sessionId = challenge.sessionId
            repository.fidoClient.getSignPendingIntent(challenge)
                ?.addOnSuccessListener { pendingIntents.value = OneTimeEvent(it) }
        }
    }

    /**
     * The authenticator's answer. A registration keeps the credential for the reg/response call;
     * a sign-in gives the auth-response URL, which the fragment hands to LoginManager.startFidoLogin;
     * the screen stays until that login's result comes back (FidoAuthFragment.onActivityResult).
     */
    fun setActivityResultState(result: ActivityResult) {
        val signInResponse = repository.fidoClient.getSignInResponse(result)
        val requestId = fidoRequestId
        if (signInResponse == null && !isRegistration && !requestId.isNullOrEmpty()) {
            // An approval whose screen-lock prompt was cancelled: the request is cancelled on the
            // server (it would wait on), and the user is told.
            viewModelScope.launch(exceptionHandler) {
                CancelFidoLoginCoroutine(repository, loginParam, repository.configuration, requestId).invoke(this)
                fidoEvents.value = FidoEvent.FIDO_ERROR
            }
            return
        }
        if (signInResponse == null) {
            events.value = FidoAuthEvent.DONE
            return
        }
        if (isRegistration) {
            // The credential is kept by the client; the server takes it with this device's info.
            viewModelScope.launch(exceptionHandler) {
                val response = fidoRegistrationCoroutine(
                    repository,
                    registrationChallenge?.user?.name.orEmpty(),
                    Build.MODEL,
                    uiState.value.fetchDeviceId(true)
                )
                if (response == null || response.isFailed) {
                    messages.value = response?.description ?: appContext.getString(R.string.common_error_desc)
                    return@launch
                }
                events.value = FidoAuthEvent.DONE_WITH_RESULT
            }
            return
        }
        authResponses.value = signInResponse
    }
}
