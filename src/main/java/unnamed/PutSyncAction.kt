/*
 * Stores value under key by one DataStore updateData call.
 */
package unnamed

private suspend fun DataStorage.putSyncAction(
    key: Preferences.Key<Any>,
    value: Long
) = dataStore.updateData(PreferencesEditCoroutine({ preferences ->
    preferences[key] = value
}, null))
