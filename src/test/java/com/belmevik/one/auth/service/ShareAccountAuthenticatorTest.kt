package com.belmevik.one.auth.service

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.naver.whaleclass.R
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Account authenticators: the service the manifest names for the share account
 * type binds the authenticator, and it answers AccountManager's calls through that binder as the
 * system's AccountManager makes them (the binder interface is hidden from apps: reached by name).
 */
@RunWith(RobolectricTestRunner::class)
class ShareAccountAuthenticatorTest {
    @Test
    fun authenticatorAnswersAccountManager() {
        val app = RuntimeEnvironment.getApplication()
        // What the system holds when it calls an authenticator.
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
        val service = Robolectric.buildService(ShareAccountAuthenticateService::class.java).create().get()
        val binder = service.onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT))
        val authenticatorClass = Class.forName("android.accounts.IAccountAuthenticator")
        val authenticator = Class.forName("android.accounts.IAccountAuthenticator\$Stub")
            .getMethod("asInterface", IBinder::class.java).invoke(null, binder)
        val responseClass = Class.forName("android.accounts.IAccountAuthenticatorResponse")
        val results = mutableListOf<Bundle>()
        val response = Proxy.newProxyInstance(responseClass.classLoader, arrayOf(responseClass)) { _, method, args ->
            if (method.name == "onResult") results += args[0] as Bundle
            null
        }
        val account = Account("WorksAccount/LW/REAL", app.getString(R.string.share_account_type))

        // Removing a stored account is allowed; asking for a token is refused as unsupported.
        authenticatorClass.getMethod("getAccountRemovalAllowed", responseClass, Account::class.java)
            .invoke(authenticator, response, account)
        authenticatorClass.getMethod("getAuthToken", responseClass, Account::class.java, String::class.java, Bundle::class.java)
            .invoke(authenticator, response, account, "session", Bundle())

        assertEquals(true, results[0].getBoolean(AccountManager.KEY_BOOLEAN_RESULT))
        assertEquals(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, results[1].getInt(AccountManager.KEY_ERROR_CODE))
    }
}
