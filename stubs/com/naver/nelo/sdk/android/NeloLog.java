package com.naver.nelo.sdk.android;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CrashEventFlusher;
import unnamed.EventRecord;
import unnamed.EventType;
import unnamed.NetworkChangeReceiver;
import unnamed.StorageAdapter;

/**
 * Stands in for the NELO SDK's entry (the SDK is served by no registry): {@link #init} names the
 * project, starts the SDK's store and flusher (unnamed.StorageAdapter, CrashEventFlusher), listens
 * for network changes and reports uncaught exceptions as crashes; {@link #log} hands a log report
 * to the flusher. Reports go to the log server named by the system property {@code nelo.server}
 * (for tests and the start: the stand-in stubs/nelo/NeloLogServer on 127.0.0.1).
 */
public final class NeloLog {
    public static final String SERVER_PROPERTY = "nelo.server";
    private static final String DEFAULT_SERVER = "https://nelo-collector.example/_store";

    private static volatile String projectName;
    private static volatile String projectVersion;

    private NeloLog() {
    }

    public static synchronized void init(Context context, String project, String version) {
        if (projectName != null) {
            return;
        }
        projectName = project;
        projectVersion = version;
        StorageAdapter.commitProjectVersion(version, project);
        CrashEventFlusher.INSTANCE.getClass();
        context.getApplicationContext().registerReceiver(NetworkChangeReceiver.INSTANCE,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            CrashEventFlusher.enqueueEvent(record(EventType.CRASH, "FATAL", error.toString(), error, null));
            CrashEventFlusher.flushCrashReports();
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    /** A log report: level (e.g. "ERROR"), message, the error if any and the attributes. */
    public static void log(String level, String message, Throwable error, Map<String, String> attributes) {
        if (projectName == null) {
            return;
        }
        CrashEventFlusher.enqueueEvent(record(EventType.LOG, level, message, error, attributes));
    }

    private static EventRecord record(EventType type, String level, String message, Throwable error,
                                      Map<String, String> attributes) {
        JSONObject json = new JSONObject();
        try {
            json.put("projectName", projectName);
            json.put("projectVersion", projectVersion);
            json.put("logType", type.name());
            json.put("logLevel", level);
            json.put("body", message);
            json.put("installId", StorageAdapter.getInstallId());
            if (error != null) {
                json.put("errorCode", error.getClass().getName());
                json.put("stackTrace", Log.getStackTraceString(error));
            }
            if (attributes != null) {
                for (Map.Entry<String, String> attribute : attributes.entrySet()) {
                    json.put(attribute.getKey(), attribute.getValue());
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        return new EventRecord(json, url, type, System.currentTimeMillis(), null, null, null, null);
    }
}
