package unnamed

import com.google.android.gms.fido.fido2.Fido2ApiClient

/**
 * The FIDO2 authenticator device the calls of [FidoApiClient] go to: Play services itself when
 * unset, or a stand-in set here (tests set `stubs/fido/FidoAuthenticator`), as the server
 * settings point the module at local servers.
 */
object FidoDeviceSetting {
    @JvmStatic
    var device: Fido2ApiClient? = null
}
