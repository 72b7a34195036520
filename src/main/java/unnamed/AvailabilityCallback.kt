package unnamed

import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.tasks.Task

/** Asks whether a user-verifying platform authenticator is available. */
class AvailabilityCallback : (Fido2ApiClient) -> Task<Boolean> {
    override fun invoke(client: Fido2ApiClient): Task<Boolean> =
        client.isUserVerifyingPlatformAuthenticatorAvailable()
}
