package unnamed

import com.belmevik.workslogin.model.LoginEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun LoginBaseViewModel.postErrorAlertEvent(title: String, message: String) {
        // Suspends the caller until eventFlow accepts the event.
        eventFlow.emit(LoginEvent.ErrorAlert(message, title))
    }

/** Posts the alert of [title] and [message] as a coroutine body (LoginTaskSupplier launches it). */
class PostErrorAlertBlock(
    private val viewModel: LoginBaseViewModel,
    private val message: String,
    private val title: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.postErrorAlertEvent(title, message)
    }
}
