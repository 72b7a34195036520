package ai.pelvenia.eyed.api.eyed.internal.crypto

import ai.pelvenia.eyed.api.eyed.internal.cipher.hash.Sha256
import ai.pelvenia.eyed.api.eyed.internal.data.remote.api.EccServiceApi
import ai.pelvenia.eyed.api.eyed.internal.util.RandomString
import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.KeyAgreement

/**
 * Agrees a session key with the server: kex/hello swaps P-256 public keys (X.509, Base64), both
 * sides derive SHA-256(ECDH secret), and kex/finish proves the key with a random message.
 * Runs the network calls on the caller's thread.
 */
internal class EccCryptoKeyGenerator(private val serviceApi: EccServiceApi) {

    /**
     * Gives null when either step fails or the server's reply does not match.
     */
    fun generate(): EccCryptoInfo? {
        return try {
            val keyPair = KeyPairGenerator.getInstance("EC").apply {
                initialize(ECGenParameterSpec("secp256r1"))
            }.generateKeyPair()

            val hello = serviceApi.kexHello(Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)).getOrNull()
                ?: return null
            val serverKey = KeyFactory.getInstance("EC")
                .generatePublic(X509EncodedKeySpec(Base64.decode(hello.publicKey, Base64.DEFAULT)))

            val agreement = KeyAgreement.getInstance("ECDH").apply {
                init(keyPair.private)
                doPhase(serverKey, true)
            }
            val cryptoInfo = EccCryptoInfo(Sha256.hash(agreement.generateSecret()))

            if (serviceApi.kexFinish(cryptoInfo, RandomString.generate()).getOrNull() == true) cryptoInfo else null
        } catch (e: Exception) {
            null
        }
    }
}
