/*
 * Drives MainActivity under Robolectric against the in-process AppServer and checks a
 * forced-update notice, a notice that survives recreation, the access log after a stored sign-in,
 * both logout paths and a refreshed push token. Each test seeds the server's notices or
 * deviceUsers, or the preferences, before setup(). It then polls with SchoolServer.waitFor, which
 * idles the main looper between checks, because the app's network calls finish off the main
 * thread. A test that expects the signed-in start must call app.signIn() before building the
 * activity, since signIn stores the token in preferences and cookies that the start reads.
 */
package com.naver.whaleclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonObject;
import com.naver.whaleclass.common.WhaleClassPref;
import com.naver.whaleclass.fcm.MyFirebaseMessagingService;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.AppServer;
import unnamed.NativeBridge;
import unnamed.NoticeDialogFragment;

/**
 * A forced update, the access log, logout and a new push token, from MainActivity as the app starts it, against
 * the stand-in server (stubs/server).
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeLogoutTest {
    /**
     * The rule's before() builds a new server, school and teacher ahead of each test, and after()
     * stops both servers, so no state carries over between tests.
     */
    @Rule
    public final SchoolServer app = new SchoolServer();

    private static boolean tabsShown(MainActivity activity) {
        // The tests take this home-tab URL as the sign that the signed-in start has reached the
        // tabs; after logout the same value reads about:blank, as the logout test asserts.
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
        // The notice is queued before the activity is built so that the start's notice request
        // already finds it.
        app.server.notices.add(update);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog fragment is added under "systemDialogTag" only after the notice reply
        // arrives, so the test polls instead of checking right after setup().
        SchoolServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("systemDialogTag") != null);

        NoticeDialogFragment notice = (NoticeDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("systemDialogTag");
        AlertDialog dialog = (AlertDialog) notice.getDialog();
        // With forceUpdateYn set to "Y" the negative button is hidden, so OK is the only way out
        // of the dialog.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the started intent and the finish are recorded before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes and returns the oldest recorded intent, which here must
        // be the store link from the notice.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.naver.whaleclass", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noticeShownAgainWhenTheActivityIsRecreated() throws Exception {
        AppServer.Notice notice = new AppServer.Notice();
        notice.title = "Maintenance";
        // Only the title and totalVersionYn are set; the test relies on these being enough for the
        // start to show the notice.
        notice.totalVersionYn = "Y";
        app.server.notices.add(notice);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SchoolServer.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("systemDialogTag") != null);

        // recreate() destroys and rebuilds the activity. The fragment manager restores the tagged
        // fragment, but its notice field and dialog must be rebuilt, so the poll waits for a
        // showing dialog and not just the tag.
        controller.recreate();
        SchoolServer.waitFor(() -> {
            NoticeDialogFragment shown = (NoticeDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("systemDialogTag");
            return shown != null && shown.notice != null && shown.getDialog() != null && shown.getDialog().isShowing();
        });
        assertEquals("Maintenance", ((NoticeDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("systemDialogTag")).notice.getTitle());
    }

    @Test
    public void signedInStartSendsTheAccessLog() throws Exception {
        app.signIn();
        Robolectric.buildActivity(MainActivity.class).setup().get();
        // Access logs are keyed by user id, and 1001 is the teacher made in SchoolServer.before();
        // the key appears only after the app's post has reached the server.
        SchoolServer.waitFor(() -> app.server.accessLogs.containsKey(1001L));
        JsonObject log = app.server.accessLogs.get(1001L).get(0);
        assertEquals("whaleclass_app", log.get("appType").getAsString());
        assertEquals("1.1.11.2", log.get("appVersion").getAsString());
        // The start also saves the signed-in user's id, as a string, in the preferences.
        assertEquals("1001", new WhaleClassPref(RuntimeEnvironment.getApplication()).getUserId());
    }

    /** This device's push token (push-token-1) and the teacher's other device's on the server. */
    private static void pushTokens(AppServer.User teacher, AppServer server) {
        // Both tokens belong to the same teacher, so the logout tests can check that only this
        // device's token, the one stored in preferences, is removed.
        server.deviceUsers.put("push-token-1", teacher);
        server.deviceUsers.put("push-token-2", teacher);
        new WhaleClassPref(RuntimeEnvironment.getApplication()).setFirebaseToken("push-token-1");
    }

    @Test
    public void logoutDeletesTheDeviceUserAndLeavesNoToken() throws Exception {
        app.signIn();
        pushTokens(app.teacher, app.server);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SchoolServer.waitFor(() -> tabsShown(activity));

        // false takes the sign-out path; accountChangeWithoutAValidSessionGoesToSignIn uses true
        // for the account change.
        activity.logout(false);
        // The test waits for both the server-side deletion and the cleared local device token,
        // since the two happen separately.
        SchoolServer.waitFor(() -> !app.server.deviceUsers.containsKey("push-token-1")
                && new WhaleClassPref(RuntimeEnvironment.getApplication()).getDeviceToken() == null);
        // The teacher's other device keeps its registration.
        assertEquals(app.teacher, app.server.deviceUsers.get("push-token-2"));
        assertEquals("about:blank", activity.getViewModel().getTabUrl("home").getValue());
        // After sign-out the activity shows the tutorial again.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment") != null);
    }

    @Test
    public void pageLogoutEndsTheTokenThenDeletesTheDeviceUser() throws Exception {
        String token = app.signIn();
        pushTokens(app.teacher, app.server);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SchoolServer.waitFor(() -> tabsShown(activity));
        // "f0" is the tag of the home tab's fragment, whose WebView carries the page bridge.
        WebView home = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.webView);
        // The shadow keeps the objects passed to addJavascriptInterface, so the test can call the
        // bridge under the name "native", as the page does.
        NativeBridge bridge = (NativeBridge) shadowOf(home).getJavascriptInterface("native");
        // The page's native.logout(), on the WebView's own thread: the GSaaS token ends, then the
        // device user goes with the login module's session, which lives until the module's logout.
        Thread page = new Thread(bridge::logout);
        page.start();
        // join() makes sure the bridge call has returned before the main looper is idled in
        // waitFor.
        page.join();
        SchoolServer.waitFor(() -> !app.server.deviceUsers.containsKey("push-token-1")
                && activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment") != null);
        assertEquals(app.teacher, app.server.deviceUsers.get("push-token-2"));
        // The page's session (the GSaaS token) has ended on the server.
        HttpURLConnection ended = (HttpURLConnection) new URL(app.server.url() + "saas/user/simple").openConnection();
        ended.setRequestProperty("Cookie", "NEO_SES=" + token);
        // The old token sent as the session cookie is now refused with 401.
        assertEquals(401, ended.getResponseCode());
    }

    @Test
    public void accountChangeWithoutAValidSessionGoesToSignIn() throws Exception {
        app.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SchoolServer.waitFor(() -> tabsShown(activity));
        // The session was ended on the web (its logout call): the cookie stays, the server no
        // longer knows it.
        HttpURLConnection webLogout = (HttpURLConnection) new URL(app.server.url() + "v1/browser/token/logout").openConnection();
        webLogout.setRequestMethod("POST");
        webLogout.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(app.server.url()));
        // 204 confirms the server dropped the session; the cookie in CookieManager is left as it
        // was.
        assertEquals(204, webLogout.getResponseCode());

        // The account change screen checks the session, finds it gone and sends the user to sign in.
        activity.logout(true);
        SchoolServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment") != null);
        // With no valid session, the change-account screen is never left on, the cookie is cleared
        // and no other activity is started.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("changeAccountFragment"));
        assertNull(CookieManager.getInstance().getCookie(app.server.url()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void newPushTokenReachesTheServer() throws Exception {
        app.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SchoolServer.waitFor(() -> tabsShown(activity));

        // The service is built without the messaging runtime, and onNewToken is called directly,
        // as the messaging library would call it.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("push-token-2");
        // The new token is saved in preferences and registered on the server for the signed-in
        // teacher.
        SchoolServer.waitFor(() -> "push-token-2".equals(new WhaleClassPref(RuntimeEnvironment.getApplication()).getFirebaseToken()));
        assertEquals(app.teacher, app.server.deviceUsers.get("push-token-2"));
    }
}
