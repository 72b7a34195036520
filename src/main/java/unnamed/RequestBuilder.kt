package unnamed

import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.tasks.Task

/**
 * A call to the FIDO2 client: [method] is the call, [features] the Play-services features it needs.
 */
class RequestBuilder private constructor() {
    var method: ((Fido2ApiClient) -> Task<*>)? = null
    var features: Array<Scope> = emptyArray()

    fun build(): RequestBuilder = this

    companion object {
        @JvmStatic
        fun builder(): RequestBuilder = RequestBuilder()
    }
}
