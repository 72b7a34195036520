package unnamed

import android.content.Context
import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.tasks.Task

/**
 * The Play-services FIDO2 client. [execute] runs the call a [RequestBuilder] carries on it.
 */
class FidoApiClient(
    context: Context,
    api: Any?,
    options: Any?,
    errorMapper: ApiErrorMapper
) : Fido2ApiClient(context) {

    @Suppress("UNCHECKED_CAST")
    fun <T> execute(kind: Int, request: RequestBuilder): Task<T> =
        request.method!!.invoke(FidoDeviceSetting.device ?: this) as Task<T>

    companion object {
        /** The API the client is built for; Fido2ApiClient holds the real one itself. */
        @JvmField
        val API: Any = Fido2ApiClient::class.java
    }
}
