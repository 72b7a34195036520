/*
 * Handles Firebase Cloud Messaging for the app. A refreshed token is sent to the server when a
 * login cookie is present. Each message with a data payload becomes a system notification that
 * opens MainActivity with the message's link fields, provided the notification permission is
 * granted. Notification ids come from a process-wide counter, so each notification gets its own id
 * and does not replace an earlier one.
 */
package com.naver.whaleclass.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.naver.whaleclass.MainActivity
import com.naver.whaleclass.R
import java.util.concurrent.atomic.AtomicInteger
import com.naver.whaleclass.data.DeviceUser
import unnamed.EventTracker
import unnamed.FailureCallback
import unnamed.PushTokenCallback
import unnamed.WhaleClassApiHolder
import unnamed.getWhaleCookie
import unnamed.wb6
import retrofit2.Callback
import unnamed.EventType
import unnamed.Logger2

class MyFirebaseMessagingService : FirebaseMessagingService() {

    object NotificationIds {
        /**
         * Atomic, so messages handled at the same time still get distinct ids; the first id is 1,
         * and counting restarts with the process.
         */
        private val counter = AtomicInteger(0)

        val value: Int
            get() = counter.incrementAndGet()
    }

    override fun onNewToken(token: String) {
        // A signed-in device gives the server its new token (apiGateway/device/user); PushTokenCallback
        // keeps it once the server has it, so that logout can delete it.
        val cookie = getWhaleCookie()
        // An empty cookie skips the upload entirely.
        if (cookie.isNotEmpty()) {
            WhaleClassApiHolder.getWhaleClassService().putDeviceUser(cookie, DeviceUser(token))
                .enqueue(PushTokenCallback(token, FailureCallback {}) as Callback<wb6>)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger2.debug("get from: ${remoteMessage.from}")
        EventTracker.trackEvent(EventType.PUSH_RECEIVE)
        // Only the data payload drives a notification; a notification payload is just logged.
        if (remoteMessage.data.isNotEmpty()) {
            Logger2.debug("message data payload: " + remoteMessage.data)
            makeNotification(remoteMessage.data)
        }

        remoteMessage.notification?.let {
            Logger2.debug("notification body: ${it.body}")
        }
    }

    private fun makeNotification(message: MutableMap<String, String>) {
        val notificationId = NotificationIds.value
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val appName = getString(R.string.app_name)
        // The request code is the current time cut to an Int, so notifications made in different
        // milliseconds get separate PendingIntents, and FLAG_UPDATE_CURRENT does not overwrite an
        // earlier one's link extras.
        val pendingIntent =
            PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), Intent(this, MainActivity::class.java).apply {
                // If MainActivity is already on top, it receives the intent through onNewIntent
                // instead of a new instance being created.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Each link extra is added only when its key is in the data.
                message["linkType"]?.let { putExtra("linkType", it)}
                message["linkUrl"]?.let {putExtra("linkUrl", it)}
            },
            //FLAG_UPDATE_CURRENT : 이미 알림이 생성된 상태에서 다시 한번 생성되는 경우 추가된 정보를 현재 Intent에 포함해서 전달해라는 의미
            //FLAG_IMMUTABLE : 한번 생성된 PendingIntent는 내부 설정을 변경할 수 없다는 의미, PendingIntent.FLAG_MUTABLE로 설정할 수도 있음
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The app name serves as both channel id and channel name; creating a channel that already
        // exists keeps its importance and other settings.
        val channel = NotificationChannel(appName, appName, NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(channel)

        val builder= NotificationCompat.Builder(this, appName).apply {
            setChannelId(getString(R.string.app_name))
            setAutoCancel(true)
            setSmallIcon(R.drawable.ic_app_icon_status)
            setColor(Color.parseColor("#00c73c"))
            // A missing title or content key leaves that text null.
            setContentTitle(message["title"])
            setContentText(message["content"])
        }

        // These defaults matter only below API 26; from there on, the channel's settings govern
        // sound, vibration and lights.
        builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
        builder.setContentIntent(pendingIntent)

        val compat = NotificationManagerCompat.from(this)
        // Without the POST_NOTIFICATIONS grant, the notification is neither built nor posted.
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val notification = builder.build()
            // The tag is null, so the id alone identifies the notification.
            compat.notify(null, notificationId, notification)
        }
    }
}
