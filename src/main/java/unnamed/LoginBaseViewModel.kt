/*
 * Base view model for login screens that sends messages, alerts, toasts and other login events
 * into one event flow. Each event is emitted from a coroutine in the view model's scope. A shared,
 * overridable exception handler logs a failure as a warning and then posts a temporary-error
 * toast. The login manager and app context are looked up again on every access.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.naver.whaleclass.R
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.model.MutableEventFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

abstract class LoginBaseViewModel(application: Application): AndroidViewModel(application) {
    companion object {
        val logger = Logger("Login")
    }

    open val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        val tag = logger.tag
        // A failure while logging is printed and swallowed, so the error toast below is still
        // posted.
        try {
            if (Logger.isEnabled(LogLevel.WARN)) {
                Logger.log(LogLevel.WARN, tag, throwable, "[WorksLoginSDK] LoginBaseViewModel apiExceptionHandler")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        postErrorToastEvent(appContext.getString(R.string.login_error_temporary))
    }

    val eventFlow = MutableEventFlow<LoginEvent>()

    fun postMessageEvent(message: String) {
        viewModelScope.launch(block = MessageEventCoroutine(this, message, null, null))
    }

    open val appContext: Context
        get() = getApplication<Application>().applicationContext

    val loginManager: LoginManager
        get() = LoginManager.Companion.of(appContext)


    /** Shows the message in an alert dialog. */
    fun showAlert(message: String?) {
        // A null message is shown as an empty string.
        postEvent(LoginEvent.ErrorAlert(message.orEmpty(), null))
    }

    fun postErrorToastEvent(message: String) {
        viewModelScope.launch {
            eventFlow.emit(LoginEvent.ErrorToast(message))
        }
    }

    fun postEvent(event: LoginEvent) {
        val tag = logger.tag
        try {
            if (Logger.isEnabled(LogLevel.DEBUG)) {
                Logger.log(LogLevel.DEBUG, tag, null, "[WorksLoginSDK] postEvent : $event")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Emitting inside a launched coroutine lets callers post without suspending; pending
        // emissions stop once the view model's scope is cancelled.
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }
}
