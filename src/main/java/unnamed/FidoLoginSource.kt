package unnamed

import android.app.Application

/** The device id of the FIDO approval screen, from the login module's key exchange. */
class FidoLoginSource(application: Application) {
    private val keyExchangeManager = KeyExchangeManager.getInstance(application)

    suspend fun fetchDeviceId(forceCreate: Boolean): String = keyExchangeManager.fetchDeviceId(forceCreate)
}
