/*
 * Stores tracking data in a static SharedPreferences: the last session's summary as JSON, and the
 * install referrer together with the click ids taken from its URL. Each method reads the static
 * sharedPreferences and fails through Checks.throwUninitialized if it is unset, so it must be
 * assigned before any call. Every write ends with commit, so each store finishes synchronously
 * before the method moves on.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.util.Patterns;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class NTrackerStorage {
    /**
     * Not read by the methods below; they all use sharedPreferences.
     */
    public static Context context;
    public static SharedPreferences sharedPreferences;
    public static final NTrackerStorage INSTANCE = new NTrackerStorage();
    public static final String TAG = NTrackerStorage.class.getSimpleName();

    /**
     * Returns null when nothing is stored. It also returns null when the stored JSON is malformed
     * or a field is missing, because every parse exception is caught here.
     */
    public static SessionInfo getPreviousSessionInfo() {
        SharedPreferences preferences = NTrackerStorage.sharedPreferences;
        if (preferences == null) {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
        String string = preferences.getString("NTracker_Previous_Session_Info", null);
        if (string != null) {
            try {
                JSONObject object = new JSONObject(string);
                String sessionID = object.getString("sessionID");
                long endTime = object.getLong("endTime");
                long duration = object.getLong("duration");
                // Only the exact string "session_end" maps to 1; any other type name maps to 2, so
                // {"type":"x"} gives 2.
                int type = Checks.areEqual(object.getString("type"), "session_end") ? 1 : 2;
                return new SessionInfo(Objects.requireNonNull(sessionID), endTime, duration, type);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Logs the referrer, then commits its URL and times together with the current time. If the URL
     * mentions either click-id parameter, it parses the URL and saves each id it finds under its
     * own key.
     */
    public static void saveInstallReferrer(ReferrerSource.InstallReferrer installReferrer) {
        String url = installReferrer.url;
        String message = "update install referrer. (" + installReferrer + ")";
        boolean logEnabled = NTrackerLog.enabled;
        String tag = TAG;
        if (logEnabled) {
            Log.d("NTracker." + tag, message);
        }
        SharedPreferences preferences = NTrackerStorage.sharedPreferences;
        if (preferences == null) {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.getClass();
        // FetchTime is the time this method ran, not a value taken from the referrer.
        editor.putLong("NTracker_InstallReferrer_FetchTime", System.currentTimeMillis());
        editor.putString("NTracker_InstallReferrer_URL", url);
        editor.putLong("NTracker_InstallReferrer_Click_Time", installReferrer.clickTime);
        editor.putLong("NTracker_InstallReferrer_Install_Time", installReferrer.installTime);
        editor.commit();
        // This is only a substring test. The Uri parsing below decides whether the parameter is
        // really in the query.
        if (StringSearch.contains(url, "gfa_click_id", false) || StringSearch.contains(url, "sa_click_id", false)) {
            // Colons are percent-encoded before matching and parsing. For example,
            // "sa_click_id=x:y" becomes "sa_click_id=x%3Ay", and getQueryParameter then returns
            // the decoded "x:y".
            String escaped = StringUtil.replace(url, ":", "%3A");
            Uri uri;
            // Strings that match Patterns.WEB_URL are parsed directly as full URLs.
            if (Patterns.WEB_URL.matcher(escaped).matches()) {
                uri = Uri.parse(escaped);
            } else {
                // A bare query string is parsed as a relative URI.
                uri = Uri.parse(!StringSearch.startsWith(escaped, '?') ? "?".concat(escaped) : escaped);
            }
            uri.getClass();
            NTrackerStorage.INSTANCE.getClass();
            try {
                // Each id is saved only when present. A stored id stays as it is if this URL lacks
                // that parameter.
                String queryParameter = uri.getQueryParameter("gfa_click_id");
                if (queryParameter != null) {
                    String gfaMessage = "update gfa_click_id : ".concat(queryParameter);
                    if (NTrackerLog.enabled) {
                        Log.d("NTracker." + tag, gfaMessage);
                    }
                    SharedPreferences gfaPreferences = NTrackerStorage.sharedPreferences;
                    if (gfaPreferences == null) {
                        Checks.throwUninitialized("sharedPreferences");
                        throw null;
                    }
                    SharedPreferences.Editor gfaEditor = gfaPreferences.edit();
                    gfaEditor.getClass();
                    gfaEditor.putString("NTracker_GFA_Click_ID", queryParameter);
                    gfaEditor.commit();
                }
                String queryParameter2 = uri.getQueryParameter("sa_click_id");
                if (queryParameter2 != null) {
                    String saMessage = "update sa_click_id : ".concat(queryParameter2);
                    if (NTrackerLog.enabled) {
                        Log.d("NTracker." + tag, saMessage);
                    }
                    SharedPreferences saPreferences = NTrackerStorage.sharedPreferences;
                    if (saPreferences == null) {
                        Checks.throwUninitialized("sharedPreferences");
                        throw null;
                    }
                    SharedPreferences.Editor saEditor = saPreferences.edit();
                    saEditor.getClass();
                    saEditor.putString("NTracker_SA_Click_ID", queryParameter2);
                    saEditor.commit();
                }
            } catch (Exception e) {
                tag.getClass();
                String uriString = uri.toString();
                uriString.getClass();
                Log.e("NTracker.".concat(tag), uriString);
                String localizedMessage = e.getLocalizedMessage();
                if (localizedMessage != null) {
                    Log.e("NTracker.".concat(tag), localizedMessage);
                }
            }
        }
    }

    /**
     * Writes sessionID, endTime, duration and the type name as one JSON string under the key that
     * getPreviousSessionInfo reads.
     */
    public static void savePreviousSessionInfo(SessionInfo sessionInfo) {
        SharedPreferences preferences = NTrackerStorage.sharedPreferences;
        String json = null;
        if (preferences == null) {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.getClass();
        tk5[] entries = new tk5[4];
        String sessionID = sessionInfo.sessionId;
        entries[0] = new tk5<>("sessionID", sessionID);
        Long endTime = sessionInfo.eventTimestamp;
        entries[1] = new tk5<>("endTime", endTime);
        Long duration = sessionInfo.duration;
        entries[2] = new tk5<>("duration", duration);
        String typeName = SessionEventType.typeName(sessionInfo.eventType);
        entries[3] = new tk5<>("type", typeName);
        Map map = aj4.g(entries);
        try {
            json = new JSONObject(map).toString();
        } catch (Exception e) {}
        // If building the JSON threw, json is still null, and putString with null removes the key,
        // so the next read returns null.
        editor.putString("NTracker_Previous_Session_Info", json);
        editor.commit();
    }
}
