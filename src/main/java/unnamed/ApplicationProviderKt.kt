@file:JvmName("ApplicationProviderKt")

package unnamed

/** The key-exchange device id (see KeyExchangeManager.fetchDeviceId), cached after the first call. */
suspend fun ApplicationProvider.fetch(oneWay: Boolean): String =
    (invoke() as KeyExchangeManager).fetchDeviceId(oneWay)
