/*
 * Creates the Firebase messaging service through Robolectric's service controller, hands it one
 * data message, and reads back what reached the shadowed NotificationManager and the Intent saved
 * behind the notification's PendingIntent. The message carries only a data map and no notification
 * payload, so the title, text and link checked below are matched against the values of the keys
 * title, content, linkType and linkUrl.
 */
package com.naver.whaleclass.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import com.naver.whaleclass.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A data message from Firebase posts a notification whose tap opens MainActivity with its link. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void dataMessagePostsNotificationThatOpensItsLink() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the service runs so that posting is not held back by a missing runtime
        // permission on API levels that ask for one.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // The builder takes the message's recipient; onMessageReceived is called directly below,
        // so the message never passes through Firebase and only its data map matters.
        RemoteMessage message = new RemoteMessage.Builder("1234567890@fcm.googleapis.com")
                .addData("title", "New assignment")
                .addData("content", "Math homework is due Friday")
                .addData("linkType", "web")
                .addData("linkUrl", "https://mclass.whalespace.io/class/7/notice")
                .build();
        service.onMessageReceived(message);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow records every posted notification; exactly one is expected, so a second post
        // for the same message would fail the size check.
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New assignment", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Math homework is due Friday", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The content intent is a PendingIntent; its shadow keeps the Intent it was built from,
        // which is what a tap would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("web", tap.getStringExtra("linkType"));
        assertEquals("https://mclass.whalespace.io/class/7/notice", tap.getStringExtra("linkUrl"));
    }
}
