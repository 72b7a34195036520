package com.naver.whaleclass.common

import android.app.Service
import android.content.Intent
import android.os.IBinder

import unnamed.AccountAuthenticator

class AccountAuthenticateService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        // A new authenticator is built on every bind, and its binder is handed to the system.
        val authenticator = AccountAuthenticator(this)
        return authenticator.iBinder
    }
}
