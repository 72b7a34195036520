package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse

/** The entry step of FIDO registration: asks for a registration challenge and holds it. */
internal class FidoRegisterEntryViewModel(application: Application) : AndroidViewModel(application) {
    val repository = FidoAuthRepository(application)

    /** The last successful challenge. */
    val registrationChallenge = MutableLiveData<FidoRegistrationChallengeResponse>()
}

/** Whether the challenge came back without an error code and description. */
internal val FidoRegistrationChallengeResponse.isSuccess: Boolean get() = isSuccess()
