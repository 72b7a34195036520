/*
 * Binds clients to a ShareAccountAuthenticator, building a new one on each bind and returning its
 * binder.
 */
package com.naver.whaleclass.common

import android.app.Service
import android.content.Intent
import android.os.IBinder

import unnamed.ShareAccountAuthenticator

class AccountAuthenticateService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        val authenticator = ShareAccountAuthenticator(this)
        return authenticator.iBinder
    }
}
