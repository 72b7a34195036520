package com.belmevik.workslogin

import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.config.LoginServerSetting
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.KeyAgreement
import kotlinx.coroutines.runBlocking
import login.AuthServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AuthKeyRepository
import unnamed.Cache
import unnamed.ContextProvider
import unnamed.CryptoUtils
import unnamed.LoginConfig

/**
 * Key exchange (issue 7, job 3) against the auth stand-in (stubs/login): the device id the
 * server hands out is the one the app decrypts. The client half below is the one of
 * KeyExchangeManager.fetchServerKey, which cannot be built yet (it needs LoginManager).
 */
@RunWith(RobolectricTestRunner::class)
class KeyExchangeTest {
    private lateinit var server: AuthServer

    @Before
    fun start() {
        server = AuthServer(0)
        LoginServerSetting.serverUrl = server.baseUrl()
    }

    @After
    fun stop() {
        LoginServerSetting.serverUrl = null
        server.stop()
    }

    @Test
    fun bothEndsHoldTheSameDeviceId() = runBlocking {
        val config = object : LoginConfig {
            override val apiConfig = Configuration.emptyConfig
        }
        val repository = AuthKeyRepository(Cache(2, config), ContextProvider(RuntimeEnvironment.getApplication()))

        val serverKey = repository.fetchServerPublicKey()
        val keyPair = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }
            .generateKeyPair()
        val response = repository.fetchEncryptionKey(
            "device-id", "one-way", Base64.getEncoder().encodeToString(keyPair.public.encoded), serverKey.keyId!!,
        )
        val serverPublicKey = KeyFactory.getInstance("EC")
            .generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(serverKey.publicKey)))
        val secret = KeyAgreement.getInstance("ECDH").apply {
            init(keyPair.private)
            doPhase(serverPublicKey, true)
        }.generateSecret()
        val deviceId = String(
            CryptoUtils.decrypt(Base64.getDecoder().decode(response.key), CryptoUtils.deriveKey(secret)),
            Charsets.UTF_8,
        )

        assertEquals(server.issuedValue("device-id", "one-way"), deviceId)
    }
}
