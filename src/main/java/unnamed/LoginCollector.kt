package unnamed

import com.belmevik.workslogin.model.LogoutResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes each logout event to the caller's success or failure callback; as the API logout does, the
 * signed-in account is removed locally whatever the logout page ended with.
 */
internal class LoginCollector(
    private val loginManager: LoginManager,
    private val logoutSuccess: (LogoutResult) -> Unit,
    private val logoutFailure: (LogoutResult.Failure) -> Unit,
) : FlowCollector<LogoutResult?> {
    override suspend fun emit(value: LogoutResult?) {
        if (value != null) {
            loginManager.accountRepository.getAccount()?.let { loginManager.accountRepository.removeAccount(it) }
        }
        when (value) {
            null -> Unit
            is LogoutResult.Failure -> {
                logoutFailure(value)
                EventBus.send(LogoutEvent(value))
            }
            else -> {
                logoutSuccess(value)
                EventBus.send(LogoutEvent(value))
            }
        }
    }
}
