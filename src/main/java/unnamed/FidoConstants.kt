package unnamed

import com.google.android.gms.fido.Fido

/** Constants of the Play-services FIDO API. */
object FidoConstants {
    /** The intent extra that carries the credential the FIDO2 activity returns. */
    val value: String = Fido.FIDO2_KEY_CREDENTIAL_EXTRA
}
