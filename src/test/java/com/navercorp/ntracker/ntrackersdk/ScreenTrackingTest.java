package com.navercorp.ntracker.ntrackersdk;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.gson.JsonObject;
import com.naver.whaleclass.SchoolServer;
import ntracker.CollectorServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Usage tracking from the app's own start (WhaleClassApplication): with the collector setting given
 * before the process starts, a screen shown in MainActivity reaches the collector stand-in
 * (stubs/ntracker) with its screen name.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTrackingTest {
    private static CollectorServer collector;

    @Rule
    public final SchoolServer app = new SchoolServer();

    @BeforeClass
    public static void startCollector() throws Exception {
        collector = new CollectorServer(0);
        System.setProperty("ntracker.collector", collector.url());
    }

    @AfterClass
    public static void stopCollector() {
        System.clearProperty("ntracker.collector");
        collector.stop();
    }

    private static JsonObject screenStart(String screenName) {
        for (JsonObject event : collector.events("whaleclass.android")) {
            if ("screen_start".equals(event.get("type").getAsString())
                    && screenName.equals(event.get("screen_name").getAsString())) {
                return event;
            }
        }
        return null;
    }

    @Test
    public void tabPageShownInMainActivityReachesCollector() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric creates manifest providers on first use; the system creates this one at process start.
        application.getContentResolver().acquireContentProviderClient("com.naver.whaleclass.ntrackerinitprovider").close();
        app.startSignedIn();

        // Delivery runs on the tracker's own threads, batched about every second.
        for (int i = 0; i < 150 && screenStart("MainWebViewFragment") == null; i++) {
            Thread.sleep(100);
        }
        JsonObject screenStart = screenStart("MainWebViewFragment");
        assertTrue("screen_start not received: " + collector.events("whaleclass.android"), screenStart != null);
        assertTrue(screenStart.get("path").getAsString().equals("event"));
        assertTrue(screenStart.get("user_agent").getAsString().contains("whaleclass.android"));
    }
}
