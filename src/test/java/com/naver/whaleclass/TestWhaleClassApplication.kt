package com.naver.whaleclass

import org.robolectric.TestLifecycleApplication
import unnamed.KeyExchangeManager
import unnamed.LoginManager
import java.lang.reflect.Method

/**
 * The app's process under Robolectric, which runs every test in one JVM: each test starts without
 * the login module's one-per-process instances and the server key it keeps in its preferences
 * (Robolectric keeps preferences in memory from one test to the next, and an earlier test's
 * stand-in issued that key), as a new process on a new device would.
 */
class TestWhaleClassApplication : WhaleClassApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        for (type in listOf(LoginManager::class.java, KeyExchangeManager::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        getSharedPreferences("works_login_auth_key", MODE_PRIVATE).edit().clear().commit()
    }
}
