package com.naver.whaleclass

import org.robolectric.TestLifecycleApplication
import unnamed.KeyExchangeManager
import unnamed.LoginManager
import java.lang.reflect.Method

/**
 * The app's process under Robolectric, which runs every test in one JVM: after each test it drops
 * the login module's one-per-process instances, so that the next test's process start builds them
 * anew with its own application, as a new process would.
 */
class TestWhaleClassApplication : WhaleClassApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        for (type in listOf(LoginManager::class.java, KeyExchangeManager::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }
}
