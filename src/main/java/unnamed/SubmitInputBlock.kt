package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Registers this device under the typed [deviceName] (the reg/response call with the stored
 * credential). Server refusals come back as HTTP errors, which the view model's handler shows.
 */
class SubmitInputBlock(
    private val viewModel: FidoRegistrationViewModel2,
    private val deviceName: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val application = viewModel.getApplication<Application>()
        val repository = FidoAuthRepository(application)
        val userName = LoginManager.getInstance(application).accountRepository.getCurrentAccount()?.userId.orEmpty()
        val deviceId = FidoLoginSource(application).fetchDeviceId(true)
        fidoRegistrationCoroutine(repository, userName, deviceName, deviceId)
    }
}
