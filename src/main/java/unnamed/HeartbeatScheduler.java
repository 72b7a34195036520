/*
 * Sends periodic heartbeat events for the shared TrackerClient. startHeartbeat takes one of three
 * paths: a one-off HeartbeatTask thread for the staging server, nothing when app lifecycle logging
 * is disabled, or a Timer that calls sendHeartbeat every 60 s after a 100 ms delay. Each
 * sendHeartbeat advances the tracker sequence, builds a lifecycle event, saves session info and,
 * if the network is up, sends the JSON to /heartbeat through the transport, storing any sampling
 * info the response returns. stopHeartbeat cancels and clears the timer.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;

/**
 * Heartbeat scheduler that sends periodic heartbeat events (every 1 minute).
 */
public final class HeartbeatScheduler {
    public final Context context;
    public final String appId;
    public final RequestSender transport;
    public final TrackerClient tracker;
    /**
     * Null until startHeartbeat schedules it, and null again after stopHeartbeat.
     */
    public Timer heartbeatTimer;
    /**
     * Set by the first sendHeartbeat so only that event can carry prev_app_ver; nothing in this
     * class resets it.
     */
    public boolean firstHeartbeatSent = false;

    public HeartbeatScheduler(Context context, String appId, RequestSender transport) {
        this.context = context;
        this.appId = appId;
        this.transport = transport;
        this.tracker = TrackerClient.INSTANCE;
    }

    /**
     * Start sending heartbeat events every 1 minute
     */
    public final void startHeartbeat() {
        // Staging mode runs a single HeartbeatTask on a new thread instead of the timer, and
        // stopHeartbeat then does nothing.
        if (this.tracker.useStagingServer) {
            new Thread(new HeartbeatTask(0, this)).start();
        } else if (this.tracker.getLoggingOptions().contains(LoggingOption.DISABLE_APP_LIFECYCLE)) {
            if (NTrackerLog.enabled) {
                Log.d("NTracker.".concat("ry2"), "heartbeat collect disabled.");
            }
        } else {
            if (NTrackerLog.enabled) {
                Log.d("NTracker.".concat("ry2"), "start heartbeat");
            }

            this.heartbeatTimer = new Timer();
            // The first run comes after 100 ms, then every 60000 ms at a fixed rate, on the
            // Timer's own background thread rather than the caller's.
            this.heartbeatTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public final void run() {
                    HeartbeatScheduler.this.sendHeartbeat();
                }
            }, 100L, 60000L);
        }
    }

    public final void stopHeartbeat() {
        // In staging mode no timer was created, so there is nothing to stop.
        if (!this.tracker.useStagingServer) {
            if (NTrackerLog.enabled) {
                Log.d("NTracker.".concat("ry2"), "stop heartbeat");
            }

            if (this.heartbeatTimer != null) {
                this.heartbeatTimer.cancel();
            }
            // Clearing the field lets a later startHeartbeat create a fresh Timer, since a
            // cancelled Timer cannot schedule new tasks.
            this.heartbeatTimer = null;
        }
    }

    public final void sendHeartbeat() {
        Integer nlogSendType = 1;
        TrackerClient tracker = this.tracker;
        // The shared sequence counter advances once per heartbeat, before the event is built.
        tracker.sequenceCounter.incrementAndGet();
        Map event;
        // Only the first heartbeat adds prev_app_ver, and only when the previous session recorded
        // an app version; filterNotNull drops the null slot, so two or three pairs are passed on.
        if (!this.firstHeartbeatSent) {
            this.firstHeartbeatSent = true;
            String previousAppVersion = tracker.getDeviceInfo().previousSession.appVersion;
            event = aj4.j(ArraysKt.filterNotNull(new tk5[]{new tk5<>("type", "heartbeat"), new tk5<>("nlog_send_type", nlogSendType),
                    previousAppVersion != null ? new tk5<>("prev_app_ver", previousAppVersion) : null}));
        } else {
            event = aj4.j(ArraysKt.filterNotNull(new tk5[]{new tk5<>("type", "heartbeat"), new tk5<>("nlog_send_type", nlogSendType), null}));
        }

        TrackerEvent heartbeatEvent = new TrackerEvent(TrackerEvent.Kind.LIFECYCLE, this.tracker, event, null, 912);
        JSONArray requestData = new JSONArray();
        requestData.put(heartbeatEvent.toJson());
        String nTrackerSession = tracker.sessionId;
        // Whole seconds since the tracker's last recorded elapsedRealtime, truncated; e.g. 125400
        // ms gives 125.
        long elapsedSeconds = (SystemClock.elapsedRealtime() - tracker.lastElapsedRealtime) / 1000L;
        long sequence = heartbeatEvent.sequence;
        SessionInfo info = new SessionInfo(nTrackerSession, sequence, elapsedSeconds, 2);
        NTrackerStorage.INSTANCE.getClass();
        // Session info is saved before the network check, so it is recorded even when the
        // heartbeat is skipped.
        NTrackerStorage.savePreviousSessionInfo(info);
        NetworkMonitor.INSTANCE.getClass();
        // Without a network the event is dropped here; this method does not keep it for a later
        // attempt.
        if (!NetworkMonitor.isNetworkAvailable(this.context)) {
            if (NTrackerLog.enabled) {
                Log.d("NTracker.".concat("ry2"), "Network is not available. Skip heartbeat.");
            }
            return;
        }

        Charset charset = HttpRequest.CHARSET;
        String requestBody;
        try {
            requestBody = requestData.toString();
            requestBody.getClass();
        } catch (Exception e) {
            ErrorLog.report("failed to make content of event request", e);
            return;
        }

        String requestLog = "send heartbeat request: ".concat(requestBody);
        if (NTrackerLog.enabled) {
            Log.d("NTracker.".concat("ry2"), requestLog);
        }

        Map headers = tracker.buildHeaders(((EventQueue.EventType) null).EVENT);
        LinkedHashMap data = new LinkedHashMap<>(headers);
        if (TextUtils.isEmpty(requestBody)) {
            Log.e("NTracker.".concat("ry2"), "heartbeat send failed : no data");
            return;
        }

        HttpRequest req = new HttpRequest(this.appId, "/heartbeat", data, requestBody);
        HttpResponse res = this.transport.send(req);
        // A failed response is logged as an error even when debug logging is off, and the
        // heartbeat is not retried.
        if (!res.isSuccessful()) {
            String failure = "heartbeat send failed : " + res.getErrorMessage();
            Log.e("NTracker.".concat("ry2"), failure);
            return;
        }

        if (NTrackerLog.enabled) {
            Log.d("NTracker.".concat("ry2"), "heartbeat send success!");
        }

        String samplingInfo = res.samplingInfo;
        // Sampling info from a successful response is written with commit, which writes
        // synchronously on the calling thread, the timer thread in the usual path.
        if (samplingInfo != null) {
            SharedPreferences prefs = NTrackerStorage.sharedPreferences;
            // sharedPreferences must be initialized before a response with sampling info arrives;
            // otherwise an UninitializedPropertyAccessException is thrown.
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }

            SharedPreferences.Editor editor = prefs.edit();
            editor.getClass();
            editor.putString("NTracker_SamplingInfo", samplingInfo);
            editor.commit();
        }
    }
}
