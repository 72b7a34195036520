package unnamed

import androidx.lifecycle.viewModelScope
import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse
import kotlinx.coroutines.launch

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
