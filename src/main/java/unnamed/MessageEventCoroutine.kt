package unnamed

import com.belmevik.workslogin.model.LoginEvent
import kotlinx.coroutines.CoroutineScope

/** Posts a message for the screen to show as a toast. */
class MessageEventCoroutine(
    private val viewModel: LoginBaseViewModel,
    private val message: String,
    private val unused: Any?,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(LoginEvent.ErrorToast(message))
    }
}
