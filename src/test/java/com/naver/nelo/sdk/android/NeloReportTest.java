package com.naver.nelo.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import nelo.NeloLogServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import unnamed.CrashEventFlusher;
import unnamed.PrivacyConfig;

/** A logged error goes through the SDK's store and flusher to the log server stand-in (stubs/nelo). */
@RunWith(RobolectricTestRunner.class)
public class NeloReportTest {
    private NeloLogServer server;

    @Before
    public void start() throws Exception {
        server = new NeloLogServer(0);
        System.setProperty(NeloLog.SERVER_PROPERTY, server.url());
    }

    @After
    public void stop() {
        System.clearProperty(NeloLog.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void loggedErrorReachesLogServer() throws Exception {
        Application app = onlineApp();
        NeloLog.init(app, "whaleclass", "1.1.11.2");
        NeloLog.log("ERROR", "profile load failed", new IllegalStateException("boom"),
                Collections.singletonMap("position", "settings"));

        List<JsonObject> reports = flushedReports();

        assertFalse(reports.isEmpty());
        JsonObject report = reports.get(0);
        assertEquals("profile load failed", report.get("body").getAsString());
        assertEquals("ERROR", report.get("logLevel").getAsString());
        assertEquals("whaleclass", report.get("projectName").getAsString());
        assertEquals("settings", report.get("position").getAsString());
        assertTrue(report.has("sendTime"));
    }

    @Test
    public void reportLoggedBeforeCutTextReachesLogServer() throws Exception {
        Application app = onlineApp();
        NeloLog.init(app, "whaleclass", "1.1.11.2");
        NeloLog.log("ERROR", "profile load failed", null, null);
        // A text cut inside an emoji keeps half of it; its stored copy fails the store's check, so
        // the batch's last record is left out.
        NeloLog.log("ERROR", "saved \uD83D", null, null);

        List<JsonObject> reports = flushedReports();

        assertEquals(1, reports.size());
        assertEquals("profile load failed", reports.get(0).get("body").getAsString());
    }

    /** The app on a device on a network with internet access. */
    private static Application onlineApp() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        return app;
    }

    /** The reports that reach the server: the flush runs on the SDK's worker once the flush interval has passed. */
    private List<JsonObject> flushedReports() throws InterruptedException {
        shadowOf(CrashEventFlusher.flushWorker.getLooper()).idleFor(Duration.ofMillis(PrivacyConfig.flushInterval));
        List<JsonObject> reports = server.reports();
        for (int i = 0; i < 100 && reports.isEmpty(); i++) {
            Thread.sleep(100);
            reports = server.reports();
        }
        return reports;
    }
}
