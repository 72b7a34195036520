package unnamed

import android.content.Context
import androidx.core.content.edit
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * # KeyExchangeManager
 *
 * 서버와 ECDH 키 교환을 수행하고 암호화 키를 관리하는 싱글톤 매니저입니다.
 *
 * ## 주요 역할
 * - 서버 공개키 획득
 * - 클라이언트 EC 키 페어 생성
 * - ECDH 공유 비밀 생성
 * - 공유 비밀로부터 복호화 키 생성
 * - 서버에서 암호화된 값 획득 및 복호화
 *
 * ## 특징
 * - 동시 접근 제어 (Mutex)
 * - 복호화된 값 캐싱 지원
 * - 타입별 암호화 값 (device-id, external-sso-session-id)
 *
 * @property keySource 공개키/암호화 키를 서버에서 가져오는 저장소
 */
class KeyExchangeManager(private val keySource: AuthKeyRepository) {

    /** 타입/모드별 복호화된 값 캐시 저장소 */
    private val deviceIdCache = ConcurrentHashMap<String, String>()

    /** 키 교환 중복 실행 방지용 Mutex */
    private val mutex = Mutex()

    /**
     * deviceId를 서버에서 가져옵니다. 캐시된 값이 있으면 재사용합니다.
     * @param oneWay true면 단방향 암호화 방식, false면 양방향
     * @return 복호화된 deviceId
     */
    suspend fun fetchDeviceId(oneWay: Boolean): String {
        val mode = if (oneWay) "one-way" else "two-way"
        val type = "device-id"
        // The cache key joins type and mode, e.g. "device-id-one-way". Each of the four type/mode
        // pairs is cached separately in one map shared with fetchSsoSessionId.
        val fieldName = "$type-$mode"
        // Lock-free fast path for values that are already cached.
        deviceIdCache[fieldName]?.let {
            return it
        }

        return mutex.withLock {
            // Check again under the lock, so callers that waited behind a running exchange reuse
            // its result instead of starting another.
            deviceIdCache[fieldName]?.let {
                return@withLock it
            }
            // Only a successful exchange is cached. If it throws, nothing is stored and the next
            // call retries.
            fetchServerKey(type, mode).also {
                deviceIdCache[fieldName] = it
            }
        }
    }

    /**
     * 외부 SSO 세션 ID를 서버에서 가져옵니다. 캐시된 값이 있으면 재사용합니다.
     * @param oneWay true면 단방향 암호화 방식, false면 양방향
     * @return 복호화된 externalSsoSessionId
     */
    suspend fun fetchSsoSessionId(oneWay: Boolean): String {
        val mode = if (oneWay) "one-way" else "two-way"
        val type = "external-sso-session-id"
        // Same key scheme as fetchDeviceId, e.g. "external-sso-session-id-two-way".
        val fieldName = "$type-$mode"
        deviceIdCache[fieldName]?.let {
            return it
        }

        return mutex.withLock {
            deviceIdCache[fieldName]?.let {
                return@withLock it
            }
            fetchServerKey(type, mode).also {
                deviceIdCache[fieldName] = it
            }
        }
    }

    /**
     * 서버와 ECDH 키 교환을 수행하여 암호화된 값을 가져옵니다.
     *
     * 수행 과정:
     * 1. 서버 공개키 획득
     * 2. 클라이언트 EC 키 페어 생성
     * 3. 공개키 전송/수신으로 교환 수행
     * 4. ECDH로 공유 비밀 생성
     * 5. 복호화 키 유도
     * 6. 암호화된 값 획득 및 복호화
     *
     * @param type 암호화 대상 타입 (device-id, external-sso-session-id)
     * @param mode 암호화 모드 (one-way, two-way)
     * @return 복호화된 값
     */
    suspend fun fetchServerKey(type: String, mode: String): String {
        val serverKey = keySource.fetchServerPublicKey()

        // A fresh P-256 key pair is generated on every call, so no client private key outlives
        // this call.
        val ec = KeyPairGenerator.getInstance("EC").apply {
            initialize(ECGenParameterSpec("secp256r1"))
        }

        val keyPair = ec.generateKeyPair()
        val clientPublicKey = Base64.getEncoder().encodeToString(keyPair.public.encoded)

        // A null keyId throws before the request is sent.
        val encryptionKeyResponse = keySource.fetchEncryptionKey(
            code = type,
            codeVerifier = mode,
            employeeNo = clientPublicKey,
            keyId = serverKey.keyId ?: error("[WorksLoginSDK] Server key ID is null")
        )

        var sharedSecret: ByteArray? = null
        var aesKey: SecretKeySpec? = null

        try {
            // 서버 키가 만료되었으면 저장된 서버 키 정보를 삭제
            if (encryptionKeyResponse.expired == true) {
                keySource.preferencesProvider.get()?.edit {
                    remove("server_public_key")
                    remove("server_key_id")
                    remove("server_key_expires_at")
                }
            }

            val serverPublicKeyBytes = Base64.getDecoder().decode(
                serverKey.publicKey ?: error("[WorksLoginSDK] Server public key is null")
            )
            val keySpec = X509EncodedKeySpec(serverPublicKeyBytes)
            val serverPublicKey =
                KeyFactory.getInstance("EC").generatePublic(keySpec)

            // The secret matches the server's only if the server used this call's client public
            // key and the key named by serverKeyId.
            val keyAgree = KeyAgreement.getInstance("ECDH").apply {
                init(keyPair.private)
                doPhase(serverPublicKey, true)
            }
            sharedSecret = keyAgree.generateSecret()
            aesKey = CryptoUtils.deriveKey(sharedSecret)

            // A null key is decoded as empty input rather than failing here.
            val encrypted = Base64.getDecoder().decode(encryptionKeyResponse.key ?: "")
            val decrypted = CryptoUtils.decrypt(encrypted, aesKey)
            return String(decrypted, Charsets.UTF_8)
        } finally {
            sharedSecret?.fill(0)
            aesKey?.encoded?.fill(0)
        }
    }

    companion object {
        @Volatile
        private var instance: KeyExchangeManager? = null

        /**
         * KeyExchangeManager의 싱글톤 인스턴스를 획득합니다. Double-checked locking으로 생성합니다.
         *
         * @param context Application 컨텍스트
         * @return KeyExchangeManager 싱글톤 인스턴스
         */
        fun getInstance(context: Context): KeyExchangeManager {
            // The context is only used for the first creation. Later calls ignore their argument.
            return instance ?: synchronized(this) {
                instance ?: KeyExchangeManager(
                    AuthKeyRepository(
                        Cache(
                            2,
                            LoginManager.getInstance(context),
                        ),
                        ContextProvider(context)
                    )
                ).also { instance = it }
            }
        }
    }
}
