/*
 * Android service whose binding returns the binder of a new ShareAccountAuthenticator built on
 * this service.
 */
package com.belmevik.one.auth.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import unnamed.ShareAccountAuthenticator

class ShareAccountAuthenticateService : Service() {

    override fun onBind(intent: Intent?): IBinder {
        return ShareAccountAuthenticator(this).iBinder
    }
}
