package com.navercorp.ntracker.ntrackersdk;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import java.util.EnumSet;
import ntracker.CollectorServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.LoggingOption;
import unnamed.NTrackerCore;
import unnamed.TrackerPhase;

/** A screen shown after NTracker starts reaches the collector stand-in (stubs/ntracker). */
@RunWith(RobolectricTestRunner.class)
public class ScreenTrackingTest {
    private CollectorServer collector;

    @Before
    public void start() throws Exception {
        collector = new CollectorServer(0);
        CollectorSetting.collectorUrl = collector.url();
    }

    @After
    public void stop() {
        collector.stop();
    }

    @Test
    public void screenStartReachesCollector() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "android_id", "5f2b7c9e1d3a4b60");
        NTrackerCore.Companion.initialize(TrackerPhase.RELEASE, app, EnumSet.of(LoggingOption.COLLECT_SCREEN_LIFECYCLE));

        // Robolectric creates manifest providers on first use; the system creates this one at process start.
        app.getContentResolver().acquireContentProviderClient("com.naver.whaleclass.ntrackerinitprovider").close();
        Robolectric.buildActivity(FragmentActivity.class).setup();

        JsonObject screenStart = null;
        for (int i = 0; i < 100 && screenStart == null; i++) {
            for (JsonObject event : collector.events("whaleclass.android")) {
                if ("screen_start".equals(event.get("type").getAsString())
                        && "FragmentActivity".equals(event.get("screen_name").getAsString())) {
                    screenStart = event;
                }
            }
            Thread.sleep(100);
        }
        assertTrue("screen_start not received: " + collector.events("whaleclass.android"), screenStart != null);
        assertTrue(screenStart.get("path").getAsString().equals("event"));
        assertTrue(screenStart.get("user_agent").getAsString().contains("whaleclass.android"));
    }
}
