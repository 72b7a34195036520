package com.belmevik.workslogin

import com.belmevik.workslogin.config.LoginServerSetting
import kotlinx.coroutines.runBlocking
import login.AuthServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.KeyExchangeManager

/**
 * Key exchange against the auth stand-in (stubs/login): the device id the
 * server hands out is the one that KeyExchangeManager decrypts on the app's side.
 */
@RunWith(RobolectricTestRunner::class)
class KeyExchangeTest {
    private lateinit var server: AuthServer

    @Before
    fun start() {
        server = AuthServer(0)
        LoginServerSetting.serverUrl = server.baseUrl()
        // The manager is one per process and keeps what it fetched; earlier tests fetched from their own servers.
        KeyExchangeManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        LoginServerSetting.serverUrl = null
        server.stop()
    }

    @Test
    fun bothEndsHoldTheSameDeviceId() = runBlocking {
        val manager = KeyExchangeManager.getInstance(RuntimeEnvironment.getApplication())

        val deviceId = manager.fetchDeviceId(true)

        assertEquals(server.issuedValue("device-id", "one-way"), deviceId)
    }
}
