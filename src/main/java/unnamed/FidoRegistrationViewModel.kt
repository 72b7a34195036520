package unnamed

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.naver.whaleclass.R
import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.HttpException

class FidoRegistrationViewModel(application: Application) :
    LoginViewModel(application) {

    companion object {
        val LOGGER = TaggedLogger("Login")
    }

    val stepDescription: MainThreadLiveData<Int> = MainThreadLiveData(R.string.fido_register_step1_desc01)

    val fidoChallengeResult: MainThreadLiveData<FidoRegistrationChallengeResponse> =
        MainThreadLiveData()

    var disableTwoStepLogin = false

    /**
     * Handles failures of the registration-challenge coroutine. Every failure is logged. An HTTP
     * error whose body parses with code EXCEEDING_MAX_DEVICE_NUM also posts API_ERROR_ALERT. Other
     * failures are only logged.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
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
                val errorResponse = Gson()
                    .fromJson(errorBody.charStream(), TypeToken.get(FidoRegistrationChallengeResponse::class.java))
                if(errorResponse.code == "EXCEEDING_MAX_DEVICE_NUM"){
                    events.postValue(LoginEvent.API_ERROR_ALERT)
                }
            }
        }
    }
}
