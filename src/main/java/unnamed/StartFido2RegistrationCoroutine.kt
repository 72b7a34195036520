package unnamed

import androidx.lifecycle.viewModelScope
import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * 등록 챌린지를 요청하고, 성공한 응답만 게시한다.
 */
internal fun FidoRegisterEntryViewModel.startFido2Registration() {
    viewModelScope.launch {
        val response: FidoRegistrationChallengeResponse =
            repository.getFidoRegistrationChallenge()
        if (response.isSuccess) {
            // Failed responses are dropped without any signal, so observers only ever receive
            // successful challenges.
            registrationChallenge.value = response
        }
    }
}

/**
 * The registration screen's suspend block that AuthStateHandler launches (with the view model's
 * challenge exception handler): asks for a registration challenge and hands a successful one to the
 * screen, as startFido2Registration does.
 */
class StartFido2RegistrationCoroutine(
    private val viewModel: FidoRegistrationViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.getFidoRegistrationChallenge()
        if (response.isSuccess()) {
            viewModel.fidoChallengeResult.value = OneTimeEvent(FidoChallengeResult.Success(response))
        }
    }
}
