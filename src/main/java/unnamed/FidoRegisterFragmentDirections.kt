package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.naver.whaleclass.R

/** Where FidoRegisterFragment goes: on to the registration with the authenticator. */
object FidoRegisterFragmentDirections {
    @JvmStatic
    fun actionRegisterFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_register_flow)
}
