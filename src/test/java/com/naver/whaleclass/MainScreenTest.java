package com.naver.whaleclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.NativeBridge;

/** The main screen: the bottom tabs, a link from a page through the bridge, the error page. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final SchoolServer app = new SchoolServer();

    /** The web view of the pager's page for tab [index] (FragmentStateAdapter tags its pages f0, f1...). */
    private static WebView page(MainActivity activity, int index) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + index);
        assertNotNull(page);
        return page.requireView().findViewById(R.id.webView);
    }

    @Test
    public void tabsShowTheServerMenuAndFollowATap() throws Exception {
        MainActivity activity = app.startSignedIn();
        // The fourth tab is the server's menu entry; the fifth has none and stays hidden.
        View fourthTab = activity.findViewById(R.id.myClassTab);
        SchoolServer.waitFor(() -> fourthTab.getVisibility() == View.VISIBLE);
        assertEquals("Notices", ((TextView) activity.findViewById(R.id.myClassLabel)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.scheduleTab).getVisibility());

        // Each tab is a page of the pager whose web view loads the tab's URL.
        assertEquals("https://mclass.whalespace.io/", shadowOf(page(activity, 0)).getLastLoadedUrl());
        assertEquals(app.server.url() + "notice", shadowOf(page(activity, 3)).getLastLoadedUrl());

        activity.findViewById(R.id.noticeTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        assertEquals(Integer.valueOf(1), activity.getViewModel().currentTab.getValue());
        int selected = ContextCompat.getColor(activity, R.color.progress_tint);
        assertEquals(selected, ((TextView) activity.findViewById(R.id.moreLabel)).getCurrentTextColor());
        assertTrue(selected != ((TextView) activity.findViewById(R.id.noticeLabel)).getCurrentTextColor());

        // Back on a page without history warns first; a second press within 2 s closes the app.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(activity.getString(R.string.back_key_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageOpensItsOnlineClassThroughTheBridge() throws Exception {
        app.school.meetings.add(new String[]{"activity-31", "meeting-9", "Science live", "https://meet.example/j/meeting-9"});
        MainActivity activity = app.startSignedIn();
        // The home page's web view has the bridge as its JavaScript object "native".
        NativeBridge bridge = (NativeBridge) shadowOf(page(activity, 0)).getJavascriptInterface("native");
        // The WebView calls its JavaScript interface on a thread of its own.
        Thread page = new Thread(() -> bridge.sendOnInfo("activity-31"));
        page.start();
        page.join();
        SchoolServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://meet.example/j/meeting-9", browser.getDataString());
    }

    @Test
    public void aStoredSessionWithoutItsCookiesStillOpensTheTabs() throws Exception {
        app.signIn();
        // The web view's cookies are gone; the stored GSaaS token puts the session cookie back.
        CookieManager.getInstance().removeAllCookies(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SchoolServer.waitFor(() -> SchoolServer.splashGone(activity));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment"));
        assertEquals("https://mclass.whalespace.io/", activity.getViewModel().getTabUrl("home").getValue());
    }

    /** A finger's tap on the middle of [view], as the window hands it to the views on top. */
    private static void tap(MainActivity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutNetworkTheErrorPageRetries() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        app.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SchoolServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("errorPageFragment") != null);
        assertEquals(activity.getString(R.string.client_error_desc), ((TextView) activity.findViewById(R.id.mainDesc)).getText().toString());
        assertEquals(activity.getString(R.string.retry), ((TextView) activity.findViewById(R.id.buttonText)).getText().toString());

        // The page is over the splash: a tap on Retry while still offline shows the page again.
        tap(activity, activity.findViewById(R.id.buttonText));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("errorPageFragment"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("splashFragment"));

        // Online, the retried start goes on: the session check, then the tabs.
        shadowOf(connectivity).setDefaultNetworkActive(true);
        tap(activity, activity.findViewById(R.id.buttonText));
        SchoolServer.waitFor(() -> SchoolServer.splashGone(activity)
                && "https://mclass.whalespace.io/".equals(activity.getViewModel().getTabUrl("home").getValue()));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("errorPageFragment"));
    }
}
