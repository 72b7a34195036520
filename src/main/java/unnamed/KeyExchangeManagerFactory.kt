package unnamed

import android.app.Application

/** Gives the app's [KeyExchangeManager] when first asked for (a lazy initializer). */
class KeyExchangeManagerFactory(private val application: Application) : () -> KeyExchangeManager {
    override fun invoke(): KeyExchangeManager = KeyExchangeManager.getInstance(application)
}
