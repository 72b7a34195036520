/*
 * Fetches a device id, forcing one to be created, then loads login request info for that id and
 * the login token on the IO dispatcher. The result is stored on the view model, and four of its
 * fields are copied into view model values.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestLoginInfoJob(
    private val viewModel: FidoLoginViewModel,
    private val loginToken: String
) {
    suspend fun run() {
        val deviceId = viewModel.fidoLoginSource.value
            .fetchDeviceId(forceCreate = true)

        viewModel.fidoLoginRequestInfo = withContext(Dispatchers.IO) {
            viewModel.repository.getFidoLoginRequestInfo(
                deviceId = deviceId,
                encodedLoginToken = loginToken
            )
        }
        // Each of these four values becomes null when the loaded info is null.
        viewModel.loading.value = viewModel.fidoLoginRequestInfo?.isValidSession
        viewModel.userId.value = viewModel.fidoLoginRequestInfo?.sessionNumber
        viewModel.password.value = viewModel.fidoLoginRequestInfo?.osAndBrowser
        viewModel.errorMessage.value = viewModel.fidoLoginRequestInfo?.ipAndLocation
    }
}
