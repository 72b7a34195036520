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
import android.view.View;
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

/** The main screen (issue 4): the bottom tabs, a link from a page through the bridge, the error page. */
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
    public void withoutNetworkTheErrorPageRetries() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SchoolServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("errorPageFragment") != null);
        assertEquals(activity.getString(R.string.client_error_desc), ((TextView) activity.findViewById(R.id.mainDesc)).getText().toString());
        TextView retry = activity.findViewById(R.id.buttonText);
        assertEquals(activity.getString(R.string.retry), retry.getText().toString());

        shadowOf(connectivity).setDefaultNetworkActive(true);
        retry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("errorPageFragment"));
        // The retried start goes on: without a session it ends at the tutorial.
        SchoolServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment") != null);
    }
}
