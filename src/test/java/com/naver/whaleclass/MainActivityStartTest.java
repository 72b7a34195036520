package com.naver.whaleclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.CookieManager;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.naver.whaleclass.common.WhaleClassPref;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import server.AppServer;
import unnamed.BottomNavigationViewModel;

/** Jobs 2-4: launch, splash, session check against the stand-in server (stubs/server), tutorial. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    private AppServer server;
    private AppServer.Organization school;

    @Before
    public void start() throws Exception {
        server = new AppServer(0);
        server.start();
        System.setProperty("whaleclass.server", server.url());
        school = new AppServer.Organization(7, "Hanbit Middle School");
        school.mainServices.add("wclass");
        school.subServices.add("wclass_mobile");
        school.menu.add(new String[]{"notice", "Notices", server.url() + "notice"});
        server.addUser(new AppServer.User(1001L, "kim@hanbit.example", "Kim", "TEACHER", school));
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // A device has an ANDROID_ID; the access log the app sends after sign-in names it.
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

    /** The splash stays on the back stack once removed, so "gone" means no longer added. */
    private static boolean splashGone(MainActivity activity) {
        androidx.fragment.app.Fragment splash = activity.getSupportFragmentManager().findFragmentByTag("splashFragment");
        return splash == null || !splash.isAdded();
    }

    private void signIn() {
        String token = server.signIn("kim@hanbit.example");
        new WhaleClassPref(RuntimeEnvironment.getApplication()).setGSaasToken(token);
        CookieManager.getInstance().setCookie(server.url(), "NEO_SES=" + token);
    }

    @Test
    public void withoutWebViewTheInstallDialogShows() {
        ShadowWebView.setCurrentWebViewPackage(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("splashFragment"));
    }

    @Test
    public void validSessionLeavesSplashForTabs() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationViewModel viewModel = activity.getViewModel();
        waitFor(() -> splashGone(activity));
        assertEquals("https://mclass.whalespace.io/", viewModel.getTabUrl("home").getValue());
        assertEquals(server.url() + "notice", viewModel.getTabUrl("fourth").getValue());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment"));
    }

    @Test
    public void organisationWithoutServiceIsDenied() throws Exception {
        school.subServices.clear();
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment") != null);
        assertTrue(splashGone(activity));
        assertNull(activity.getViewModel().getTabUrl("home").getValue());
        // The denial message names the missing service.
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(message);
        assertTrue(message.getText().toString().startsWith(activity.getString(R.string.login_svcauth_denied_title)));
    }

    @Test
    public void withoutSessionTheTutorialShows() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment") != null);
        assertTrue(splashGone(activity));
    }
}
