package unnamed

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.naver.whaleclass.R
import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.HttpException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.SocketTimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FidoRegistrationViewModel(application: Application) :
    LoginBaseViewModel(application) {

    companion object {
        val LOGGER = TaggedLogger("Login")
    }

    val stepDescription: MainThreadLiveData<Int> = MainThreadLiveData(R.string.fido_register_step1_desc01)

    val fidoChallengeResult: MainThreadLiveData<OneTimeEvent<FidoChallengeResult>> =
        MainThreadLiveData()

    var disableTwoStepLogin = false

    /**
     * Handles failures of the registration-challenge coroutine. Every failure is logged. An HTTP
     * error whose body parses with code EXCEEDING_MAX_DEVICE_NUM also posts API_ERROR_ALERT. Other
     * failures are only logged.
     */
    val regChallengeExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        val level = LogLevel.WARN
        val tag = LOGGER.tag
        // Logging failures are caught here so the error-body check below still runs.
        try {
            if (TaggedLogger.isEnabled(level)) {
                TaggedLogger.log(level, tag, throwable, "[WorksLoginSDK] Fido regChallenge exception")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if(throwable is HttpException){
            throwable.response()?.errorBody()?.let { errorBody ->
                val errorResponse = try {
                    Gson()
                        .fromJson(errorBody.charStream(), TypeToken.get(FidoRegistrationChallengeResponse::class.java))
                } catch (e: Exception) {
                    null
                }
                if(errorResponse?.code == "EXCEEDING_MAX_DEVICE_NUM"){
                    events.postValue(FidoRegisterState.API_ERROR_ALERT)
                }
            }
        }
    }

    val repository = FidoAuthRepository(application)

    val events = MutableLiveData<FidoRegisterState>()

    /** Opened from the settings screen rather than from the login flow. */
    var isFromSettings = false

    val registerResult = MutableLiveData<OneTimeEvent<AuthState>>()

    /** The challenge the registration goes on with, once [onRegister] has taken it. */
    var registrationChallenge: FidoRegistrationChallengeResponse? = null

    /** The text of the dialog the screen shows, with its kind. */
    val dialogMessage = MutableLiveData<Pair<FidoRegisterDialogType, String>>()

    private var challengeJob: Job? = null

    /** Asks the auth server for a new registration challenge (fido2/v1/reg/challenge). */
    fun refreshState() {
        challengeJob?.cancel()
        challengeJob = viewModelScope.launch {
            fidoChallengeResult.value = OneTimeEvent(
                try {
                    val challenge = repository.getFidoRegistrationChallenge()
                    // A refused challenge comes back as its error body (ResponseHandler): too many
                    // devices is told to the screen, and the challenge fails with its description.
                    if (challenge.isFailed()) {
                        if (challenge.code == "EXCEEDING_MAX_DEVICE_NUM") {
                            events.value = FidoRegisterState.API_ERROR_ALERT
                        }
                        FidoChallengeResult.Failure(IllegalStateException(challenge.description))
                    } else {
                        FidoChallengeResult.Success(challenge)
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    regChallengeExceptionHandler.handleException(coroutineContext, e)
                    FidoChallengeResult.Failure(e)
                }
            )
        }
    }

    /** Keeps the challenge and moves on to the registration with the authenticator. */
    fun onRegister(result: FidoChallengeResult.Success) {
        registrationChallenge = result.challenge
        registerResult.value = OneTimeEvent(AuthState.SUCCESS)
    }

    /**
     * Hands [block] whether [error] is a timeout and the message to show; returns null when the
     * error carries no message to show.
     */
    fun extractErrorInfo(error: Throwable, block: (isTimeOutErr: Boolean, message: String?) -> Unit): Unit? {
        if (error is SocketTimeoutException) return block(true, null)
        val message = (error as? HttpException)?.response()?.errorBody()?.let { errorBody ->
            Gson().fromJson(errorBody.charStream(), TypeToken.get(FidoRegistrationChallengeResponse::class.java))?.description
        } ?: error.message
        return message?.let { block(false, it) }
    }

    fun showDialog(type: FidoRegisterDialogType, message: String) {
        dialogMessage.value = type to message
    }
}
