package unnamed

import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse

/** The answer to fido2/v1/reg/challenge: the challenge, or what went wrong. */
abstract class FidoChallengeResult {
    data class Success(val challenge: FidoRegistrationChallengeResponse) : FidoChallengeResult()

    data class Failure(val error: Throwable) : FidoChallengeResult()
}
