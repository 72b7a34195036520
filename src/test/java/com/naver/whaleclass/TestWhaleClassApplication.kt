package com.naver.whaleclass

import android.provider.Settings
import org.robolectric.TestLifecycleApplication
import unnamed.KeyExchangeManager
import unnamed.LoginManager
import unnamed.NTrackerCore
import java.lang.reflect.Method

/**
 * The app's process under Robolectric, which runs every test in one JVM: each test starts without
 * the login module's one-per-process instances and the server key it keeps in its preferences
 * (Robolectric keeps preferences in memory from one test to the next, and an earlier test's
 * stand-in issued that key), and without the usage tracker an earlier test's process started, as a
 * new process on a new device would. The device has its ANDROID_ID before the app starts, as a
 * device always has (Robolectric gives none until one is put).
 */
class TestWhaleClassApplication : WhaleClassApplication(), TestLifecycleApplication {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5f1c2a9e7d3b4c60")
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        for (type in listOf(LoginManager::class.java, KeyExchangeManager::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        getSharedPreferences("works_login_auth_key", MODE_PRIVATE).edit().clear().commit()
        NTrackerCore.instance?.let { tracker ->
            tracker.dispatcher.executor?.shutdownNow()
            tracker.dispatcher.deliveryManager.executor?.shutdownNow()
            tracker.eventStore.heartbeatTimer?.cancel()
        }
        NTrackerCore.instance = null
    }
}
