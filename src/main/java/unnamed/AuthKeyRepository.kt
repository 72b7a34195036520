/*
 * Supplies the server public key and the encryption key for login, both fetched through
 * AuthApiClient with the apiConfig of the LoginConfig held in authConfig. fetchServerPublicKey
 * first serves the key, key id and expiry from preferences while that expiry lies in the future;
 * otherwise it asks the server, stores the three fields and returns the response.
 * fetchEncryptionKey keeps no cache. Both throw IllegalStateException carrying the server message
 * when a response is not successful.
 */
package unnamed

import androidx.core.content.edit
import com.belmevik.workslogin.network.auth.api.AuthApiClient
import com.belmevik.workslogin.network.auth.response.KeyResponse
import com.belmevik.workslogin.network.auth.response.PublicKeyResponse
import java.time.Instant

class AuthKeyRepository(
    val authConfig: Cache,
    val preferencesProvider: ContextProvider
) {
    suspend fun fetchServerPublicKey(): PublicKeyResponse {
        val cachedPublicKey = preferencesProvider.getPreferences()?.getString(KEY_PUBLIC_KEY, null)
        val cachedKeyId = preferencesProvider.getPreferences()?.getString(KEY_KEY_ID, null)
        val cachedExpiresAt = preferencesProvider.getPreferences()?.getString(KEY_EXPIRES_AT, null)

        // A cached entry needs both key and id; an empty or unparseable expiry counts as expired,
        // so a stored "abc" expiry forces a server call.
        if (cachedPublicKey != null && cachedKeyId != null) {
            val isExpired = if (!cachedExpiresAt.isNullOrEmpty()) {
                try {
                    val exp = Instant.parse(cachedExpiresAt)
                    Instant.now().isAfter(exp)
                } catch (e: Exception) {
                    true
                }
            } else {
                true
            }

            if (!isExpired) {
                return PublicKeyResponse(
                    publicKey = cachedPublicKey,
                    keyId = cachedKeyId,
                    expiresAt = cachedExpiresAt
                )
            }
        }

        // The cast throws ClassCastException if authConfig.value is not a LoginConfig.
        val response = AuthApiClient.getServerPublicKey((authConfig.value as LoginConfig).apiConfig)

        if (response.isSuccess) {
            // Each field is committed in its own edit; with null preferences nothing is stored and
            // every call goes to the server.
            preferencesProvider.getPreferences()?.edit { putString(KEY_PUBLIC_KEY, response.publicKey) }
            preferencesProvider.getPreferences()?.edit { putString(KEY_KEY_ID, response.keyId) }
            preferencesProvider.getPreferences()?.edit { putString(KEY_EXPIRES_AT, response.expiresAt) }

            return response
        }

        throw IllegalStateException("[WorksLoginSDK] Failed to fetch server public key: ${response.message}")
    }

    suspend fun fetchEncryptionKey(
        code: String,
        codeVerifier: String,
        employeeNo: String,
        keyId: String
    ): KeyResponse {
        val response = AuthApiClient.getKeyV2(
            (authConfig.value as LoginConfig).apiConfig,
            code,
            codeVerifier,
            employeeNo,
            keyId
        )

        if (response.isSuccess) {
            return response
        }

        throw IllegalStateException("[WorksLoginSDK] Failed to fetch encryption key: ${response.message}")
    }

    companion object {
        private const val KEY_PUBLIC_KEY = "server_public_key"
        private const val KEY_KEY_ID = "server_key_id"
        private const val KEY_EXPIRES_AT = "server_key_expires_at"
    }
}
