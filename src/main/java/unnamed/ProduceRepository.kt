package unnamed

/** Reads and writes values in the login module's storage. */
class ProduceRepository(private val provider: ProduceStorageProvider) {
    fun get(key: String): String? = provider.store.preferences.getString(key, null)

    fun put(key: String, value: String?) {
        provider.store.preferences.edit().putString(key, value).apply()
    }
}
