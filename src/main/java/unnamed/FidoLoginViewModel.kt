package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.belmevik.workslogin.network.auth.model.FidoLoginRequestInfo

class FidoLoginViewModel(application: Application) : LoginBaseViewModel(application) {
    var fidoLoginRequestInfo: FidoLoginRequestInfo? = null
    val userId = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Starts true, so the screen shows loading until the first result arrives.
     */
    val loading = MutableLiveData(true)
    /**
     * A Lazy holder: FidoLoginSource is built the first time value is read.
     */
    val fidoLoginSource = lazy {
        FidoLoginSource(
            application = application
        )
    }

    val repository = FidoAuthRepository(application)

    /** The state of the approval request, read by FidoAuthRequestFragment. */
    val events = MutableLiveData<FidoRequestState>()

    /** Asks the screen to close, once a cancelled request has gone through. */
    val viewEvent = MutableSharedFlow<CloseViewEvent>(extraBufferCapacity = 1)

    /** Looks up the approval request (GET fido2/auth/req) and shows it. */
    fun getRequestLoginInfo(fidoRequestId: String) {
        viewModelScope.launch {
            events.value = try {
                RequestLoginInfoJob(this@FidoLoginViewModel, fidoRequestId).run()
                if (fidoLoginRequestInfo?.isValidSession == true) FidoRequestState.VALID else FidoRequestState.EXPIRED
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                FidoRequestState.ERROR
            }
        }
    }

    /** Refuses the approval request (DELETE fido2/auth/req); the screen closes once it is done. */
    fun cancelRequest(fidoRequestId: String) {
        viewModelScope.launch {
            events.value = try {
                val deviceId = fidoLoginSource.value.fetchDeviceId(true)
                repository.cancelRequest(deviceId, repository.configuration, fidoRequestId)
                FidoRequestState.CANCELLED
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                FidoRequestState.ERROR
            }
        }
    }
}
