package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse
import com.naver.whaleclass.R

/**
 * Where FidoRegisterFragment goes: on to the registration with the authenticator
 * (FidoAuthFragment), which takes the challenge as BUNDLE_REG_CHALLENGE.
 */
object FidoRegisterFragmentDirections {
    @JvmStatic
    fun actionRegisterFlow(regChallenge: FidoRegistrationChallengeResponse? = null): NavDirections =
        object : NavDirections {
            override val actionId: Int = R.id.action_register_flow
            override val arguments: Bundle = bundleOf("BUNDLE_REG_CHALLENGE" to regChallenge)
        }
}
