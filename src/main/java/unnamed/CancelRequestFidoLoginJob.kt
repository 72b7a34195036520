/*
 * Cancels a pending FIDO login request: it gets the device ID, calls the repository's cancel on
 * the IO dispatcher, then emits a close-view event.
 */
package unnamed

import com.belmevik.workslogin.config.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FidoLoginViewModel.cancelRequestFidoLogin(
    configuration: Configuration,
    finalJti: String
) {
    val keyExchangeManager = fidoLoginSource.value
    val deviceId = keyExchangeManager.fetchDeviceId(true)

    withContext(Dispatchers.IO) {
        repository.cancelRequest(deviceId, configuration, finalJti)
    }
    viewEvent.tryEmit(CloseViewEvent.CLOSE_VIEW)
}
