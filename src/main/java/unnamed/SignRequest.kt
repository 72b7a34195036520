package unnamed

import android.app.PendingIntent
import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.tasks.Task

/** Asks for the pending intent that signs the challenge of [options]. */
class SignRequest(
    client: FidoApiClient,
    private val options: PublicKeyCredentialRequestOptions
) : (Fido2ApiClient) -> Task<PendingIntent> {
    override fun invoke(client: Fido2ApiClient): Task<PendingIntent> =
        client.getSignPendingIntent(options)
}
