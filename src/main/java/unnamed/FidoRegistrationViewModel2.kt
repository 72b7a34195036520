/*
 * Backs the FIDO device registration screen with bound LiveData for the message, colour, button
 * and error display, plus a coroutine exception handler that turns server refusals into screen
 * state. The handler reads the HTTP error body as JSON and maps known codes to events. Every other
 * HTTP failure shows its description as the error message. Non-HTTP exceptions are only logged.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.naver.whaleclass.R
import com.belmevik.workslogin.network.auth.response.FidoRegistrationResponseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.HttpException
import kotlin.coroutines.CoroutineContext

class FidoRegistrationViewModel2(application: Application) : LoginBaseViewModel(application) {

    private val fidoRepository by lazy(FidoRepositoryFactory(0, application))

    /**
     * Declared before dispatcher, which reads this property during construction, so dispatcher
     * holds this same handler instance.
     */
    override val exceptionHandler: CoroutineExceptionHandler = FidoExceptionHandler()

    @JvmField
    val messageText: MainThreadLiveData<String> = MainThreadLiveData()

    @JvmField
    val textColor: MainThreadLiveData<Int> = MainThreadLiveData(R.color.Gray400)
    @JvmField
    val loginEnabled: MainThreadLiveData<Boolean> = MainThreadLiveData(false)
    @JvmField
    val errorVisible: MainThreadLiveData<Boolean> = MainThreadLiveData(false)
    @JvmField
    val errorMessage: MainThreadLiveData<String> = MainThreadLiveData("")
    @JvmField
    val dialogVisible: MainThreadLiveData<Boolean> = MainThreadLiveData(false)

    /** The server refusals that the screen shows as alerts or messages. */
    val events = MutableLiveData<FidoRegistrationEvent>()

    /** The refusals under the name the register screen observes them by. */
    val fido: LiveData<FidoRegistrationEvent> get() = events

    /** When the submit button was last taken (elapsedRealtime), to hold back repeated clicks. */
    @JvmField
    var lastClickTime = 0L

    /** The context the submit runs in: the handler that shows the server's refusals. */
    @JvmField
    val dispatcher: CoroutineContext = exceptionHandler

    /**
     * Switches the screen into its error display: red text colour, login disabled, error text and
     * dialog shown.
     */
    fun resetErrorState() {
        textColor.value = R.color.text_red
        loginEnabled.value = false
        errorVisible.value = true
        dialogVisible.value = true
    }

    /**
     * Uses CoroutineExceptionHandler as its key, so coroutines launched with this context find it
     * as their exception handler.
     */
    private inner class FidoExceptionHandler : ContextElement(key = CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val level = LogLevel.WARN
            val tag = LoginBaseViewModel.logger.tag
            // A failure while logging is printed and swallowed so the screen update below still
            // happens.
            try {
                if (Logger.isLoggable(level)) {
                    Logger.log(level, tag, exception, "Fido regResponse exception")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (exception is HttpException) {
                val errorBody = exception.response()?.errorBody()
                if (errorBody != null) {
                    val errorResponse: FidoRegistrationResponseResponse? = try {
                        // The error body stream is read here once; malformed JSON yields null
                        // instead of throwing.
                        Gson().fromJson(errorBody.charStream(),
                            TypeToken.get(FidoRegistrationResponseResponse::class.java))
                    } catch (e: Exception) {
                        null
                    }
                    // A null response or an unlisted code falls through to the generic message
                    // below.
                    when (errorResponse?.code) {
                        "FIDO_REGISTRATION_SESSION_EXPIRED" -> {
                            events.value = FidoRegistrationEvent.EXPIRED_ERROR_ALERT
                            return
                        }
                        "EXCEEDING_MAX_DEVICE_NUM" -> {
                            // API error
                            events.value = FidoRegistrationEvent.API_ERROR_ALERT
                            return
                        }
                        "ALREADY_REGISTERED_DEVICE_NAME" -> {
                            // 이미 등록된 기기명
                            resetErrorState()
                            events.value = FidoRegistrationEvent.ALREADY_REGISTER_ERROR_MSG
                            return
                        }
                    }

                    // Example: a body {"description":"x"} with an unknown code shows "x"; an
                    // unparsable body shows the HTTP status message.
                    val description = errorResponse?.description ?: exception.message()
                    resetErrorState()
                    errorMessage.value = description
                } else {
                    val message = exception.message()
                    resetErrorState()
                    errorMessage.value = message
                }
            }
        }
    }
}
