package com.naver.whaleclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.CookieManager;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonObject;
import com.naver.whaleclass.common.WhaleClassPref;
import com.naver.whaleclass.fcm.MyFirebaseMessagingService;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import server.AppServer;
import unnamed.NoticeDialogFragment;

/**
 * Issue 5 jobs 2-4 and issue 6 job 1's push token, from MainActivity as the app starts it, against
 * the stand-in server (stubs/server): a forced update, the access log, logout, a new push token.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeLogoutTest {
    private AppServer server;
    private AppServer.User teacher;

    @Before
    public void start() throws Exception {
        server = new AppServer(0);
        server.start();
        System.setProperty("whaleclass.server", server.url());
        AppServer.Organization school = new AppServer.Organization(7, "Hanbit Middle School");
        school.mainServices.add("wclass");
        school.subServices.add("wclass_mobile");
        teacher = server.addUser(new AppServer.User(1001L, "kim@hanbit.example", "Kim", "TEACHER", school));
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // A device has an ANDROID_ID; the access log names it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a9e7d3b4c60");
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("whaleclass.server");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void signIn() {
        String token = server.signIn("kim@hanbit.example");
        new WhaleClassPref(RuntimeEnvironment.getApplication()).setGSaasToken(token);
        CookieManager.getInstance().setCookie(server.url(), "NEO_SES=" + token);
    }

    private static boolean tabsShown(MainActivity activity) {
        return "https://mclass.whalespace.io/".equals(activity.getViewModel().getTabUrl("home").getValue());
    }

    @Test
    public void forcedUpdateShowsOkOnlyAndClosesTheApp() throws Exception {
        AppServer.Notice update = new AppServer.Notice();
        update.id = 3;
        update.type = "update";
        update.title = "Update required";
        update.description = "Install the new version to go on.";
        update.link = "market://details?id=com.naver.whaleclass";
        update.forceUpdateYn = "Y";
        update.appVersionTo = "1.2.0";
        server.notices.add(update);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("systemDialogTag") != null);

        NoticeDialogFragment notice = (NoticeDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("systemDialogTag");
        AlertDialog dialog = (AlertDialog) notice.getDialog();
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.naver.whaleclass", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedInStartSendsTheAccessLog() throws Exception {
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> server.accessLogs.containsKey(1001L));
        JsonObject log = server.accessLogs.get(1001L).get(0);
        assertEquals("whaleclass_app", log.get("appType").getAsString());
        assertEquals("1.1.11.2", log.get("appVersion").getAsString());
        assertEquals("1001", new WhaleClassPref(RuntimeEnvironment.getApplication()).getUserId());
    }

    @Test
    public void logoutDeletesTheDeviceUserAndLeavesNoToken() throws Exception {
        signIn();
        server.deviceUsers.put("push-token-1", teacher);
        new WhaleClassPref(RuntimeEnvironment.getApplication()).setFirebaseToken("push-token-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> tabsShown(activity));

        activity.logout(false);
        waitFor(() -> server.deviceUsers.isEmpty()
                && new WhaleClassPref(RuntimeEnvironment.getApplication()).getDeviceToken() == null);
        assertEquals("about:blank", activity.getViewModel().getTabUrl("home").getValue());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment") != null);
    }

    @Test
    public void accountChangeWithoutSharedAccountsGoesToSignIn() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> tabsShown(activity));

        activity.logout(true);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment") != null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("changeAccountFragment"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void newPushTokenReachesTheServer() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> tabsShown(activity));

        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("push-token-2");
        waitFor(() -> "push-token-2".equals(new WhaleClassPref(RuntimeEnvironment.getApplication()).getFirebaseToken()));
        assertEquals(teacher, server.deviceUsers.get("push-token-2"));
    }
}
